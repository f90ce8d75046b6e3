/* Stand-in for the Bukkit API, not the real one: on a server the real org.bukkit takes its place. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/**
	 * @return the file's values, or none when it can't be read
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		}catch(Exception e) {
			e.printStackTrace();
		}
		return config;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void load(File file) throws IOException {
		try(Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Object data = new Yaml().load(reader);
			// Non-map content gives empty values; Bukkit throws InvalidConfigurationException.
			map = data instanceof Map ? (Map<String, Object>) data : new LinkedHashMap<String, Object>();
		}
	}

	@Override
	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(options).dump(map).getBytes(StandardCharsets.UTF_8));
	}
}
