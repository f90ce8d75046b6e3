package me.ulrich.weathercontrol.manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * 
 * Config Class
 */

public class Config {

	/**
	 * Files are keyed by name. getConfig() needs the "config" key that createFiles adds, and
	 * before that it returns null.
	 */
	public static HashMap<String, FileManager> files = new HashMap<String, FileManager>();

	/**
	 * Create all files
	 */

	public static void createFiles() {
		try {
			files.put("config", new FileManager("", "config", "config"));
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get color
	 * @param text
	 * @return
	 */

	public static String getColor(String text){
		try {
			return ChatColor.translateAlternateColorCodes('&',text);
		}catch(NullPointerException ignore) {
			return text;
		}
	}

	/**
	 * get text
	 * @param path
	 * @return
	 */

	public static String getText(String path) {
		try {
			String text = Config.getConfig().get().getString(path);
			return Config.getColor(text);
		}catch (final Exception e) {
			// On failure the key path comes back in red braces, for example
			// "{Messages.no-permission}", which shows which message is missing.
			return ChatColor.RED + "{" + path + "}";	
		}
	}
	public static String getText(Player player,String path) {
		try {
			// The null check first makes a missing key give the red placeholder rather than a null
			// text.
			if(Config.getConfig().get().getString(path) != null) {
				String text = Config.getConfig().get().getString(path);
				return Config.getColor(text);
			}
		}catch (final Exception e) {
		}
		return ChatColor.RED + "{" + path + "}";	
	}
	/**
	 * get key from file
	 * @param path
	 * @return
	 * @throws NullPointerException 
	 */
	public static String getKey(String path) throws NullPointerException {
		try {
			return Config.getConfig().get().getString(path);
		}catch(NullPointerException e) {
			return null;
		}
	}
	/**
	 * get boolean from the file
	 * @param path
	 * @return
	 */
	public static boolean getBoolean(final String path) {
		try {
			// Only "true", in any case, counts; a missing key or any other value gives false.
			return getKey(path).equalsIgnoreCase("true");
		}catch(NullPointerException ignore) {
			return false;
		}
	}
	/**
	 * get Object from the file
	 * @param path
	 * @return
	 */
	public static Object getObject(final String path) {
		Object obj = null;

		try {
			obj = Config.getConfig().get().get(path);
		}catch(NullPointerException ignore) {
		}
		return obj;
	}

	/**
	 * get int from the file
	 * @param path
	 * @return
	 */

	public static int getInteger(String path) {
		try {
			return Config.getConfig().get().getInt(path);
		}catch(NullPointerException ignore) {
			return 0;
		}
	}
	/**
	 * get set from the file
	 * @param path
	 * @return
	 */
	public static Set<String> getSection(String path) {
		try {
			return Config.getConfig().get().getConfigurationSection(path).getKeys(false);
		}catch(NullPointerException e) {
			// When the section is missing, the result holds one error line instead of being empty,
			// so iterating callers show the bad path.
			Set<String> error = new HashSet<String>();
			error.add(ChatColor.RED + "Not Key {" + path + "}");
			return error;
		}
	}
	/**
	 * get List<String> from the file
	 * @param path
	 * @return
	 */
	public static List<String> getTextList(String path){
		try {
			// A missing path gives an empty list. The error entry is returned only when the config
			// itself is not loaded.
			return Config.getConfig().get().getStringList(path);
		}catch(NullPointerException e) {
			List<String> error = new ArrayList<String>();
			error.add(ChatColor.RED + "Not Key {" + path + "}");
			return error;
		}
	}
	public static Double getDouble(String path){
		try{
			return Config.getConfig().get().getDouble(path);
		}catch(NullPointerException ignore) {
		}
		// Null only when the config is not loaded; a missing path gives 0.0.
		return null;
	}
	/**
	 * Get HashMap with all files
	 * @return
	 */
	public static HashMap<String, FileManager> getFiles(){
		return files;
	}
	/**
	 * getConfig
	 * @return
	 */
	public static FileManager getConfig() {
		return Config.getFiles().get("config");
	}
}
