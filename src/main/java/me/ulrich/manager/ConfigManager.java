/*
 * Binds this YAML configuration to one file in the plugin's data folder, which is first copied
 * from a bundled resource when absent; save and reload write and read that file, printing any
 * failure instead of throwing it.
 */
package me.ulrich.manager;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigManager extends YamlConfiguration {

	private File file;

	//File in the data folder, written from the resource when absent
	public ConfigManager(JavaPlugin plugin, String fileName, String resource) {
		file = new File(plugin.getDataFolder(), fileName);
		try {
			if(!file.exists()) {
				// Parent folders are made first because Files.copy does not create them.
				file.getParentFile().mkdirs();
				Files.copy(ConfigManager.class.getResourceAsStream("/" + resource), file.toPath());
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
		reload();
	}

	public void save() {
		try {
			save(file);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void reload() {
		try {
			load(file);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
}
