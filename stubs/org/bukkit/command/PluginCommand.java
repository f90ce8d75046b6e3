/* Stand-in for the Bukkit API, not the real one: on a server the real org.bukkit takes its place. */
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// No permission or usage handling, unlike Bukkit.
		return executor.onCommand(sender, this, commandLabel, args);
	}
}
