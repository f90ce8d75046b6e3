/*
 * Handles the admin command. It checks the permission, then branches on the first argument to
 * reload, add, remove, list or help. A missing or unknown argument re-dispatches the help
 * subcommand. Add and remove edit the disabled-world list by reading it from config, changing it,
 * writing it back under the same path and saving the file. Every reply text comes from config
 * through Config.getText, with placeholders such as %world% filled in.
 */
package me.ulrich.weathercontrol.commands;

import java.util.Iterator;
import java.util.List;

import me.ulrich.weathercontrol.Main;
import me.ulrich.weathercontrol.manager.Config;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * 
 * Commands plugin
 */

public class Commands implements CommandExecutor{

	/**
	 * @param sender
	 * @param cmd
	 * @param label
	 * @param args
	 * @return boolean
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {	
		// The check runs before any argument is read, so without the permission even help is
		// refused.
		if(!sender.hasPermission("UlrichWeatherControl.admin")) {
			sender.sendMessage(Config.getText("Messages.no-permission"));
			return true; 
		}
		if(args.length == 0) {
			// Running "ulrichweathercontrol help" as the sender calls onCommand again with args
			// ["help"].
			Bukkit.dispatchCommand(sender, "ulrichweathercontrol help");
		}else if(args[0].equalsIgnoreCase("reload")) {
			Config.getConfig().reload();
			sender.sendMessage(Config.getText("Messages.reloaded-config"));
		}else  if(args[0].equalsIgnoreCase("remove")) {
			// Needs exactly one world name, so "remove a b" shows the usage message instead.
			if(args.length == 2) {
				String newworld = null;

				try {
					newworld = args[1];
				}catch(Exception ex) {
				}

				if(newworld == null) {
					sender.sendMessage(Config.getText("Messages.no-valid-world"));
					return true;
				}

				// The name must match a stored entry exactly, case included. The world does not
				// have to be loaded, so entries for deleted worlds can still be removed.
				if(!Config.getTextList("Config.DisabledWorlds").contains(newworld)) {
					sender.sendMessage(Config.getText("Messages.not-add"));
					return true;
				}

				try {
					List<String> addedworlds = Config.getTextList("Config.DisabledWorlds");
					addedworlds.remove(newworld);
					// Only the in-memory config changes here; save() then writes it to disk.
					Config.getConfig().get().set("Config.DisabledWorlds", addedworlds);
					Config.getConfig().save();
					sender.sendMessage(Config.getText("Messages.removed-world").replace("%world%", newworld));
				}catch(Exception ex) {
					ex.printStackTrace();
					sender.sendMessage(Config.getText("Messages.error_command_dispatch"));
				}
			}else {
				// For example, with label "uwc" and args ["remove"], %command% becomes "uwc" and
				// %use% becomes "remove <world>".
				sender.sendMessage(Config.getText("Messages.error_usage").replace("%command%", label).replace("%use%", args[0]+" <world>"));
			}
		}else if(args[0].equalsIgnoreCase("add")) {
			if(args.length == 2) {
				World newworld = null;
				try {
					// Bukkit.getWorld returns null for a name that is not a loaded world, so only
					// existing worlds can be added.
					newworld = Bukkit.getWorld(args[1]);
				}catch(Exception ex) {
				}
				try {
					// The instanceof test is false for null, which rejects unknown names.
					if(!(newworld instanceof World)){
						sender.sendMessage(Config.getText("Messages.no-valid-world"));
						return true;
					}
				}catch(Exception ex) {
					sender.sendMessage(Config.getText("Messages.no-valid-world"));
				}
				// The stored value is the server's own world name, so duplicates are caught
				// regardless of how the argument was typed.
				if(Config.getTextList("Config.DisabledWorlds").contains(newworld.getName())) {
					sender.sendMessage(Config.getText("Messages.already-add"));
					return true;
				}
				try {
					List<String> addedworlds = Config.getTextList("Config.DisabledWorlds");
					addedworlds.add(newworld.getName());
					Config.getConfig().get().set("Config.DisabledWorlds", addedworlds);
					Config.getConfig().save();
					sender.sendMessage(Config.getText("Messages.added-world").replace("%world%", newworld.getName()));
				}catch(Exception ex) {
					ex.printStackTrace();
					sender.sendMessage(Config.getText("Messages.error_command_dispatch"));
				}
			}else {
				sender.sendMessage(Config.getText("Messages.error_usage").replace("%command%", label).replace("%use%", args[0]+" <world>"));
			}
		}else if(args[0].equalsIgnoreCase("list")) {
			if(args.length == 1) {
				try {
					Iterator<String> addedworlds = Config.getTextList("Config.DisabledWorlds").iterator();

					sender.sendMessage(Config.getText("Messages.header_list"));	

					// With an empty list the header is still sent, followed by the empty-list
					// message.
					if(!addedworlds.hasNext()) {
						sender.sendMessage(Config.getText("Messages.empty_list"));
						return true;
					}

					while(addedworlds.hasNext()) {
						String world = addedworlds.next();
						sender.sendMessage(Config.getText("Messages.format_list").replace("%world%", world));
					}
				}catch(Exception ex) {
					ex.printStackTrace();
					sender.sendMessage(Config.getText("Messages.error_command_dispatch"));
				}
			}else {
				sender.sendMessage(Config.getText("Messages.error_usage").replace("%command%", label).replace("%use%", args[0]));
			}
		}else if(args[0].equalsIgnoreCase("help")) {
			try {
				for(String s : Config.getTextList("Messages.Help")) {
					sender.sendMessage(Config.getColor(s));
				}
			}catch(Exception ex) {
				sender.sendMessage(Config.getText("Messages.error_command_dispatch"));

				ex.printStackTrace();
			}
			// This footer is sent even if the help lines failed. It reads the first author, so the
			// plugin description must list at least one author.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "  &8- "+ Main.getMain().getDescription().getName()
					+ ", Dev: " + 
					Main.getMain().getDescription().getAuthors().get(0) + ", Version: "+
					Main.getMain().getDescription().getVersion()
					));	
		}else {
			// Any unrecognised subcommand falls back to help.
			Bukkit.dispatchCommand(sender, "ulrichweathercontrol help");
		}
		// Always returning true keeps Bukkit from printing the command's usage text.
		return true;
	}
}
