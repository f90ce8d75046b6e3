/* Stand-in for the Bukkit API, not the real one: on a server the real org.bukkit takes its place. */
package org.bukkit;

import org.bukkit.event.weather.WeatherChangeEvent;

public class World {

	private final String name;
	private boolean storm;
	private boolean thundering;
	private int weatherDuration;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasStorm() {
		return storm;
	}

	/**
	 * Rain starts or stops unless a listener cancels the WeatherChangeEvent
	 */
	public void setStorm(boolean storm) {
		WeatherChangeEvent event = new WeatherChangeEvent(this, storm);
		Bukkit.getPluginManager().callEvent(event);
		if(!event.isCancelled()) {
			this.storm = storm;
		}
	}

	public void setThundering(boolean thundering) {
		// No ThunderChangeEvent fires here, unlike Bukkit.
		this.thundering = thundering;
	}

	public void setWeatherDuration(int duration) {
		weatherDuration = duration;
	}
}
