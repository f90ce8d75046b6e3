/* Stand-in for the Bukkit API, not the real one: on a server the real org.bukkit takes its place. */
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<Class<?>, JavaPlugin>();

	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));

	public JavaPlugin() {
		plugins.put(getClass(), this);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * @return plugins/<name>/ under the working directory
	 */
	public File getDataFolder() {
		return new File("plugins", description.getName());
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		// Gives null for an unknown class; Bukkit throws instead.
		return clazz.cast(plugins.get(clazz));
	}
}
