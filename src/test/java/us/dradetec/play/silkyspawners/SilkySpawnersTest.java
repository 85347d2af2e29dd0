/*
 * Runs the plugin end to end. start writes config.yml into a temporary plugins folder and boots a
 * MinecraftServer, and run feeds that server console lines and returns everything they printed.
 * Later run calls continue on the same server, player and block, while a second start replaces all
 * three and the plugin's handlers.
 */
package us.dradetec.play.silkyspawners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.MinecraftServer;

// Drives the plugin as the stand-in server loads it from plugin.yml.
class SilkySpawnersTest {
	static final String PREFIX = "§8[§bSilkySpawners§8]";
	static final String NO_PERMS = PREFIX + " §cYou do not have permission to do that.\n";
	/**
	 * Printed for a bare /silky, for an unknown subcommand, and for /silky set without op.
	 */
	static final String USAGE = "§cUnknow or too many args:\n§e/Silky help\n";

	@TempDir
	File plugins;
	MinecraftServer server;

	// Starts a server with these config.yml lines in its data folder and runs the console lines.
	String start(String config, String... lines) throws Exception {
		// Written first because saveDefaultConfig copies the jar's config.yml only when none
		// exists; an empty string keeps every jar value.
		writeConfig(config);
		server = new MinecraftServer(plugins);
		return run(lines);
	}

	void writeConfig(String config) throws Exception {
		new File(plugins, "SilkySpawners").mkdirs();
		Files.write(new File(plugins, "SilkySpawners/config.yml").toPath(), config.getBytes("UTF-8"));
	}

	String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Messages, inventory dumps and event results are all printed to System.out, so swapping
		// it captures them.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			for (String line : lines) server.handle(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8").replace(System.lineSeparator(), "\n");
	}

	@Test
	void helpAndUsage() throws Exception {
		String help = start("", "/silky help");
		assertTrue(help.startsWith(PREFIX + "§a Help Menu\n") && help.endsWith("Reloads config changes\n"), help);
		assertEquals(USAGE + USAGE, run("/silky", "/silky foo"));
		// Without a slash the line runs as the console, which the command refuses.
		assertEquals("You need to be a player\n", run("silky help"));
	}

	@Test
	void getGivesSpawner() throws Exception {
		assertEquals(NO_PERMS, start("", "/silky get pig"));
		assertEquals(PREFIX + " §cdragon is not a spawner type.\n", run("op", "/silky giveself dragon"));
		// Underscores become spaces: cave_spider gives the name §bCAVE SPIDER Spawner.
		assertEquals("Inventory (PLAYER)\n  0: SPAWNER x1 \"§bCAVE SPIDER Spawner\" spawns CAVE_SPIDER\n",
				run("/silky get cave_spider", "inv"));
	}

	@Test
	void setChangesLookedAtSpawner() throws Exception {
		assertEquals("SPAWNER spawns ZOMBIE\n" + USAGE, start("", "op", "/silky set zombie", "look", "/silky spawner"));
		assertEquals("STONE\n" + PREFIX + " §cYou are not looking at a spawner.\n", run("look stone", "/silky set zombie"));
		// look spawner resets the block to a PIG spawner; without op, set prints usage, not the
		// permission message.
		assertEquals("SPAWNER spawns PIG\n" + USAGE, run("deop", "look spawner", "/silky set zombie"));
	}

	@Test
	void reloadRereadsConfig() throws Exception {
		assertEquals(NO_PERMS, start("", "/silky reload"));
		// Changed after startup, so Reloaded! still shows the old prefix and the next message
		// shows the new one, with &9 turned into §9.
		writeConfig("msgPrefix: '&9[Changed]'");
		assertEquals(PREFIX + "§c Reloaded!\n§9[Changed] §cdragon is not a spawner type.\n",
				run("op", "/silky reload", "/silky get dragon"));
	}

	@Test
	void anvilRenameIsBlockedUnlessEnabled() throws Exception {
		start("", "op", "/silky get pig");
		assertEquals(PREFIX + " §cSpawners can not be renamed in an anvil.\nClick cancelled\n", run("anvil 0"));
		start("anvilRename: true", "op", "/silky get pig");
		assertEquals("Click went through\n", run("anvil 0"));
	}

	@Test
	void sneakingRightClickOpensEditor() throws Exception {
		assertEquals("Sneaking: true\nOpened Edit Spawner (HOPPER)\n"
				+ "  0: PIG_SPAWN_EGG x1 \"§d§lCHANGE SPAWNER TYPE\" [§3Type: §bPIG]\n"
				+ "  2: SPAWNER x1 \"§a§lSPAWNER LEVEL\" [§3Tier: §b1] spawns PIG\n"
				+ "  4: BREWING_STAND x1 \"§6§lUPGRADE SPAWNER\" [§3Price: §b$§k10§r§b,§k000]\n",
				start("", "op", "sneak", "click"));
		// sneak toggles, so this checks a non-op sneaking click and an op non-sneaking click;
		// neither opens the editor.
		assertEquals("Sneaking: false\n", run("deop", "click", "op", "sneak", "click"));
		assertEquals("Sneaking: true\n", start("enableSpawnerEditor: false", "op", "sneak", "click"));
	}

	@Test
	void breakingSpawnerGivesItem() throws Exception {
		String item = "Inventory (PLAYER)\n  0: SPAWNER x1 \"§bZOMBIE Spawner\" spawns ZOMBIE\n";
		assertEquals(PREFIX + " §aYou picked up a ZOMBIE spawner.\n§3Type: §bZOMBIE\n" + item,
				start("", "op", "/silky set zombie", "break", "inv"));
		assertEquals("STONE\n" + item, run("look stone", "break", "inv"));
		// Thirty-five pig spawners fill slots 1 to 35 of 36, so the next broken spawner is dropped
		// instead.
		for (int i = 1; i < 36; i++) run("/silky get pig");
		assertTrue(run("look spawner", "break").contains("Dropped SPAWNER x1 \"§bPIG Spawner\""));
	}

	@Test
	void breakMessagesAndDropChance() throws Exception {
		String item = "Inventory (PLAYER)\n  0: SPAWNER x1 \"§bPIG Spawner\" spawns PIG\n";
		// The player is never opped here; enableDetails false drops the Type line, enableMessages
		// false drops all chat, and a drop chance of 0 drops the item.
		assertEquals(PREFIX + " §aYou picked up a PIG spawner.\n" + item, start("enableDetails: false", "break", "inv"));
		assertEquals(item, start("enableMessages: false", "break", "inv"));
		assertEquals("Inventory (PLAYER)\n", start("spawnerDropChance: 0", "break", "inv"));
	}
}
