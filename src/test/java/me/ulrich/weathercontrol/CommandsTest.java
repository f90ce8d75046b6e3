/*
 * Drives the plugin's /ulrichweathercontrol command from end to end. Before each test the config
 * file on disk is deleted, a new Server is built and the plugin named in plugin.yml is loaded, so
 * earlier tests leave no listed worlds behind. Commands go through dispatchCommand with a sender
 * that records every reply and holds the admin permission only while admin is true. The tests then
 * compare those replies, the saved file's text, and whether setStorm took effect.
 */
package me.ulrich.weathercontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * The jobs of the plug-in, started by the stand-in server from plugin.yml
 */

public class CommandsTest {

	/**
	 * Relative to the working directory, so it must be the config file inside the plugin's data
	 * folder, or saved() reads a file the plugin never writes.
	 */
	private final File config = new File("plugins/UlrichWeatherControl/config.yml");

	private Server server;

	/**
	 * Shared with the sender and cleared by run, so each returned list is this same object: a
	 * stored result changes at the next run.
	 */
	private final List<String> messages = new ArrayList<String>();

	/**
	 * JUnit builds a new instance for each test, so setting this false affects only that test.
	 */
	private boolean admin = true;

	private final CommandSender sender = new CommandSender() {
		public void sendMessage(String message) {
			messages.add(message);
		}

		// Grants only this exact permission name; a check under any other name is refused.
		public boolean hasPermission(String name) {
			return admin && name.equals("UlrichWeatherControl.admin");
		}
	};

	@Before
	public void start() throws Exception {
		// The return value of delete is ignored, so a file that is already missing is fine.
		config.delete();
		server = new Server();
		server.loadPlugin();
	}

	private List<String> run(String line) {
		messages.clear();
		server.dispatchCommand(sender, line);
		return messages;
	}

	private String saved() throws Exception {
		return new String(Files.readAllBytes(config.toPath()), "UTF-8");
	}

	@Test
	public void add() throws Exception {
		assertEquals(Arrays.asList("§aRain and thunder may no longer start in world_nether."), run("ulrichweathercontrol add world_nether"));
		// Shows that add writes the file at once, as a block-style list item.
		assertTrue(saved().contains("- world_nether"));
	}

	@Test
	public void remove() throws Exception {
		run("ulrichweathercontrol add world_nether");
		assertEquals(Arrays.asList("§aRain may start in world_nether again."), run("ulrichweathercontrol remove world_nether"));
		assertFalse(saved().contains("world_nether"));
	}

	@Test
	public void list() {
		assertEquals(Arrays.asList("§bWorlds without rain:", "§7No world is listed."), run("ulrichweathercontrol list"));
		run("ulrichweathercontrol add world_nether");
		run("ulrichweathercontrol add world_the_end");
		assertEquals(Arrays.asList("§bWorlds without rain:", "§7- world_nether", "§7- world_the_end"), run("ulrichweathercontrol list"));
	}

	@Test
	public void reload() throws Exception {
		// Edits the file behind the plugin's back; if the text lacks the exact "DisabledWorlds:
		// []", replace changes nothing and the list check fails.
		Files.write(config.toPath(), saved().replace("DisabledWorlds: []", "DisabledWorlds: [world]").getBytes("UTF-8"));
		assertEquals(Arrays.asList("§aConfig reloaded."), run("ulrichweathercontrol reload"));
		assertEquals(Arrays.asList("§bWorlds without rain:", "§7- world"), run("ulrichweathercontrol list"));
	}

	@Test
	public void help() {
		// A bare command, help and an unknown subcommand must all give the same six-line help.
		for(String line : new String[] {"ulrichweathercontrol", "ulrichweathercontrol help", "ulrichweathercontrol foo"}) {
			List<String> help = run(line);
			assertEquals(6, help.size());
			assertEquals("§b/ulrichweathercontrol add <world> §7- rain and thunder may not start in the world", help.get(0));
			assertEquals("  §8- UlrichWeatherControl, Dev: Ulrich, Version: 1.0", help.get(5));
		}
	}

	@Test
	public void rainIsCancelledInListedWorldsOnly() {
		run("ulrichweathercontrol add world_nether");
		// setStorm fires a WeatherChangeEvent, which the plugin cancels for world_nether only, so
		// world, which is not listed, still turns to rain.
		server.getWorld("world_nether").setStorm(true);
		server.getWorld("world").setStorm(true);
		assertFalse(server.getWorld("world_nether").hasStorm());
		assertTrue(server.getWorld("world").hasStorm());
	}

	@Test
	public void senderWithoutPermissionChangesNothing() throws Exception {
		admin = false;
		assertEquals(Arrays.asList("§cYou do not have permission."), run("ulrichweathercontrol add world_nether"));
		assertFalse(saved().contains("world_nether"));
	}

	@Test
	public void errors() {
		// Only world, world_nether and world_the_end exist on this server, so any other name is
		// rejected.
		assertEquals(Arrays.asList("§cThat world does not exist."), run("ulrichweathercontrol add nowhere"));
		run("ulrichweathercontrol add world_nether");
		assertEquals(Arrays.asList("§cThat world is already in the list."), run("ulrichweathercontrol add world_nether"));
		assertEquals(Arrays.asList("§cThat world is not in the list."), run("ulrichweathercontrol remove world"));
		// Too few arguments for add, too many for remove, or any for list give that subcommand's
		// usage line.
		assertEquals(Arrays.asList("§cUsage: /ulrichweathercontrol add <world>"), run("ulrichweathercontrol add"));
		assertEquals(Arrays.asList("§cUsage: /ulrichweathercontrol remove <world>"), run("ulrichweathercontrol remove a b"));
		assertEquals(Arrays.asList("§cUsage: /ulrichweathercontrol list"), run("ulrichweathercontrol list x"));
	}
}
