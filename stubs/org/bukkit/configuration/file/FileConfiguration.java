/* Stand-in for the Bukkit API, not the real one: on a server the real org.bukkit takes its place. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {

	public FileConfiguration() {
		super(new LinkedHashMap<String, Object>());
	}

	public abstract void load(File file) throws IOException;

	public abstract void save(File file) throws IOException;
}
