/* Stand-in for a Minecraft server, not the real one: it loads the plug-in that plugin.yml names, has three worlds and reads console lines. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, World> worlds = new HashMap<String, World>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();

	public Server() {
		for(String name : new String[] {"world", "world_nether", "world_the_end"}) {
			worlds.put(name, new World(name));
		}
		// Each new Server replaces the static one here, unlike Bukkit, whose setServer refuses a
		// second server.
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Create the main class that plugin.yml names, register its commands and enable it
	 */
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		// Aliases listed in plugin.yml are not registered, so only each command's own name
		// dispatches, unlike Bukkit, which registers the aliases too.
		for(String name : description.getCommands().keySet()) {
			commands.put(name, new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * The console: "weather <world> rain|clear", "stop", or a command
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.loadPlugin();
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message.replaceAll("\u00A7[0-9a-fk-or]", ""));
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			if(words[0].equals("weather")) {
				World world = words.length == 3 ? server.getWorld(words[1]) : null;
				if(world == null || !words[2].matches("rain|clear")) {
					System.out.println("Usage: weather <world> rain|clear");
					continue;
				}
				world.setStorm(words[2].equals("rain"));
				System.out.println(world.getName() + ": " + (world.hasStorm() ? "rain" : "clear"));
			}else if(!line.isBlank() && !server.dispatchCommand(console, line)) {
				System.out.println("Unknown command: " + words[0]);
			}
		}
		server.getPluginManager().disablePlugin(plugin);
	}
}
