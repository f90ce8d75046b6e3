/*
 * Stops rain from starting in any world listed under Config.DisabledWorlds and wires up the admin
 * command. The command executor edits that list through the shared config field, which the weather
 * handler reads again on each event.
 */
package me.ulrich;

import me.ulrich.commands.Commands;
import me.ulrich.manager.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class WeatherControl extends JavaPlugin implements Listener{

	//Get server
	static Server server = Bukkit.getServer();
	
	//Get config manager
	public ConfigManager config = new ConfigManager(this, "config.yml", "config.yml");

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		getCommand("ulrichweathercontrol").setExecutor(new Commands());
	}

	@Override
	public void onDisable() {

	}

	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
	public void WeatherChangeEvent(WeatherChangeEvent e) {
		// True means a change to rain; changes back to clear weather always pass through
		// untouched.
		if (e.toWeatherState()) {
			if(config.getStringList("Config.DisabledWorlds").contains(e.getWorld().getName())) {
				e.setCancelled(true);
				// Besides cancelling the change, thunder is switched off and the world's weather
				// timer is set to zero.
				e.getWorld().setThundering(false);
		        e.getWorld().setWeatherDuration(0);
			}
		}
	}
	

}
