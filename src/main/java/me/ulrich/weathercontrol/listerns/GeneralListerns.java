/*
 * Stops rain from starting in worlds named in the config's disabled-world list. Changes to clear
 * weather are left alone.
 */
package me.ulrich.weathercontrol.listerns;

import me.ulrich.weathercontrol.manager.Config;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

/**
 * 
 * all lisnterns
 */

public class GeneralListerns implements Listener{

	/**
	 * HIGHEST priority runs after most other handlers; events they already cancelled are skipped.
	 */
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void WeatherChangeEvent(WeatherChangeEvent event) {
		try {
			if(event.toWeatherState()) {
				if(Config.getTextList("Config.DisabledWorlds").contains(event.getWorld().getName())){
					event.setCancelled(true);
					// Besides cancelling the change, it clears thunder and sets the weather
					// duration to zero.
					event.getWorld().setThundering(false);
					event.getWorld().setWeatherDuration(0);
				}
			}
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}

}
