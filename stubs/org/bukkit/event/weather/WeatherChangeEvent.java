/* Stand-in for the Bukkit API, not the real one: on a server the real org.bukkit takes its place. */
package org.bukkit.event.weather;

import org.bukkit.World;

public class WeatherChangeEvent {

	private final World world;
	private final boolean to;
	private boolean cancelled;

	public WeatherChangeEvent(World world, boolean to) {
		this.world = world;
		this.to = to;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * @return true when rain starts, false when it stops
	 */
	public boolean toWeatherState() {
		return to;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
