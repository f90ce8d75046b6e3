/*
 * Handles the admin command, whose first argument picks reload, addworld or removeworld; any other
 * first word, or an argument count other than one or two, prints the Config.Help lines. Each reply
 * is Config.Tag joined to a message from the Messages section, with & turned into the § color sign
 * and a literal \n into a line break. The world subcommands read Config.DisabledWorlds, change it,
 * write it back with set and save it, and the weather listener in the main plugin class reads that
 * same list.
 */
package me.ulrich.commands;

import java.util.List;

import me.ulrich.WeatherControl;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {
	
	/**
	 * Fetched from the plugin registry by class, so this executor must be built after the plugin
	 * is loaded, as onEnable does.
	 */
	private WeatherControl plugin;
	Server server = Bukkit.getServer();
	
	public Commands() {
		this.plugin = WeatherControl.getPlugin(WeatherControl.class);
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Senders without this permission get only the no-permission message; every path returns
		// true, so the server never prints the command's usage text.
		if (sender.hasPermission("UlrichWeatherControl.admin")) {
			// Example: no arguments, or three such as addworld a b, show help; reload followed by
			// one stray extra argument still reloads.
			if (args.length == 0 || args.length >= 3) {
				for(String s : plugin.config.getStringList("Config.Help")) {
					sender.sendMessage(s.replace("&", "§"));
				}
				return true;
			}
			if (args[0].equalsIgnoreCase("reload")) {
				plugin.config.reload();
				// Disabling and re-enabling runs onEnable again, which registers the listener and
				// sets a fresh Commands executor.
				plugin.getServer().getPluginManager().disablePlugin(plugin);
				plugin.getServer().getPluginManager().enablePlugin(plugin);
				sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.reloaded-config")).replace("&", "§")).replace("\\n", "\n"));
			} else if (args[0].equalsIgnoreCase("removeworld")) {
				if(args.length == 2) {
					if(args[1].equals(null)) {
						sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.no-valid-world")).replace("&", "§")).replace("\\n", "\n"));
					} else {
						String newworld = args[1];
						if(newworld == null) {
							sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.no-valid-world")).replace("&", "§")).replace("\\n", "\n"));
						} else {
							// Only the list is checked, by exact, case-sensitive name, so a world
							// that is no longer loaded can still be removed.
							if(plugin.config.getStringList("Config.DisabledWorlds").contains(newworld)) {
								List<String> addedworlds = plugin.config.getStringList("Config.DisabledWorlds");
								addedworlds.remove(newworld);
								plugin.config.set("Config.DisabledWorlds", addedworlds);
								plugin.config.save();
								sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.removed-world")).replace("&", "§")).replace("\\n", "\n"));
							} else {
								sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.not-add")).replace("&", "§")).replace("\\n", "\n"));
							}
						}
							
					}
				} else {
					sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.no-valid-world")).replace("&", "§")).replace("\\n", "\n"));
				}
			} else if (args[0].equalsIgnoreCase("addworld")) {
				if(args.length == 2) {
					if(args[1].equals(null)) {
						sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.no-valid-world")).replace("&", "§")).replace("\\n", "\n"));
					} else {
						// Adding requires a world currently loaded on the server, and the name the
						// server reports for it is what gets stored.
						World newworld = Bukkit.getWorld(args[1]);
						if(newworld == null) {
							sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.no-valid-world")).replace("&", "§")).replace("\\n", "\n"));
						} else {
							if(newworld instanceof World) {
								// A world already in the list gets the arealy-add message and the
								// list is left unchanged, so no duplicate names are saved.
								if(plugin.config.getStringList("Config.DisabledWorlds").contains(newworld.getName())) {
									sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.arealy-add")).replace("&", "§")).replace("\\n", "\n"));
								} else {
									List<String> addedworlds = plugin.config.getStringList("Config.DisabledWorlds");
									addedworlds.add(newworld.getName());
									plugin.config.set("Config.DisabledWorlds", addedworlds);
									plugin.config.save();
									sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.added-world")).replace("&", "§")).replace("\\n", "\n"));
								}
							} else {
								sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.no-valid-world")).replace("&", "§")).replace("\\n", "\n"));
							}
						}
							
					}
				} else {
					sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.no-valid-world")).replace("&", "§")).replace("\\n", "\n"));
				}
			} else {
				// Unknown first arguments fall back to the same help lines as a wrong argument
				// count.
				for(String s : plugin.config.getStringList("Config.Help")) {
					sender.sendMessage(s.replace("&", "§"));
				}
			}
		} else {
			sender.sendMessage((((String)plugin.config.get("Config.Tag")).replace("&", "§").replace("\\n", "\n")) + (((String)plugin.config.get("Messages.no-permission")).replace("&", "§")).replace("\\n", "\n"));
		}
		return true;
	}
}
