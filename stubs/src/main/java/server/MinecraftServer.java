// Stand-in for the Minecraft server: loads the plugin that plugin.yml names; one player, one block.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class MinecraftServer {
	private final Block block = new Block(Material.SPAWNER);
	private final Player player = new Player(block);
	private final JavaPlugin plugin;

	public MinecraftServer(File pluginsFolder) throws ReflectiveOperationException {
		Bukkit.getPluginManager().clearPlugins();
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")), description);
		System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.handle(line);
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}

	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "op":
		case "deop":
			player.setOp(words[0].equals("op"));
			break;
		case "look":
			if (words.length > 1) block.setType(Material.valueOf(words[1].toUpperCase()));
			System.out.println(block);
			break;
		case "sneak":
			player.setSneaking(!player.isSneaking());
			System.out.println("Sneaking: " + player.isSneaking());
			break;
		case "click":
			Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
			break;
		case "break":
			BlockBreakEvent breakEvent = new BlockBreakEvent(block, player);
			Bukkit.getPluginManager().callEvent(breakEvent);
			// Only sets the block to AIR; a real server also drops the block's items and
			// experience.
			if (!breakEvent.isCancelled()) block.setType(Material.AIR);
			break;
		case "anvil":
			InventoryClickEvent click = new InventoryClickEvent(new Inventory(InventoryType.ANVIL, "Repair & Name"),
					player.getInventory().getItem(Integer.parseInt(words[1])), player);
			Bukkit.getPluginManager().callEvent(click);
			System.out.println(click.isCancelled() ? "Click cancelled" : "Click went through");
			break;
		case "inv":
			System.out.println(player.getInventory());
			break;
		default:
			String label = words[0].replaceFirst("^/", "");
			Command command = plugin.getCommand(label.toLowerCase());
			if (command == null) {
				System.out.println("Takes /command, command, op, deop, look [MATERIAL], sneak, click, break, anvil <slot>, inv");
				return;
			}
			CommandSender console = message -> System.out.println(message);
			// The onCommand result is dropped; a real server shows the command's usage when it
			// returns false.
			command.execute(words[0].startsWith("/") ? player : console, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
