package me.ulrich.weathercontrol.manager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import me.ulrich.weathercontrol.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * 
 * FileManager Class
 */

public class FileManager {

	private File file;

	private FileConfiguration config;

	/**
	 * Load <data folder>/<folder>/<name>.yml, written from <resource>.yml of the jar when absent
	 * @param folder
	 * @param name
	 * @param resource
	 * @throws IOException
	 */

	public FileManager(String folder, String name, String resource) throws IOException {
		// Unlike ConfigManager, '.yml' is appended to both the name and the resource.
		file = new File(new File(Main.getMain().getDataFolder(), folder), name + ".yml");
		if(!file.exists()) {
			file.getParentFile().mkdirs();
			// An absent resource makes Files.copy throw NullPointerException.
			Files.copy(FileManager.class.getResourceAsStream("/" + resource + ".yml"), file.toPath());
		}
		reload();
	}

	/**
	 * get the loaded file
	 * @return
	 */
	public FileConfiguration get() {
		return config;
	}

	/**
	 * write the file
	 * @throws IOException
	 */
	public void save() throws IOException {
		config.save(file);
	}

	/**
	 * read the file again
	 */
	public void reload() {
		// A new object each time: unreadable files give empty values, and earlier get() results
		// keep the old ones.
		config = YamlConfiguration.loadConfiguration(file);
	}
}
