/*
 * Bukkit plugin entry point. On enable it stores its own instance for static access, loads the
 * config file through Config, registers the weather listener and binds the admin command executor;
 * on disable it only logs.
 */
package me.ulrich.weathercontrol;

import java.util.logging.Level;
import java.util.logging.Logger;

import me.ulrich.weathercontrol.commands.Commands;
import me.ulrich.weathercontrol.listerns.GeneralListerns;
import me.ulrich.weathercontrol.manager.Config;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * 
 * Main class
 */

public class Main extends JavaPlugin implements Listener{

	/**
	 * Set in onEnable; getMain returns null before the plugin is enabled.
	 */
	private static Main main;

	public static final Logger logger = Logger.getLogger("Minecraft");

	public void onEnable() {
		main = this;

		Config.createFiles();

		Bukkit.getPluginManager().registerEvents(new GeneralListerns(), this);

		getCommand("ulrichweathercontrol").setExecutor(new Commands());

		logger.log(Level.INFO, "  - Plugin enabled");
	}

	public void onDisable() {
		logger.log(Level.INFO, "  - Plugin disabled");
	}

	public static Main getMain() {
		return main;
	}
}
