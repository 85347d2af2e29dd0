package us.dradetec.play.silkyspawners.Commands;

import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;

import us.dradetec.play.silkyspawners.SilkySpawners;

public class silkyspawner implements CommandExecutor {

	/**
	 * The plugin instance is looked up once when this executor is created, and its config is read
	 * again on each command.
	 */
	SilkySpawners plugin = SilkySpawners.getPlugin(SilkySpawners.class);
	
	/*

	The main command for the plugin. Things are pretty straight forward here. 
	This handles config reloading, spawner editing and spawner giving. 
	
	*/
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			final Player player = (Player) sender;
			
			// With no arguments the command falls through to the usage message at the bottom.
			if (args.length > 0) { // Has args
				// shorter translated alternate sub colour codes
				String msgPrefix = plugin.getConfig().getString("msgPrefix").replace("&", "§"); 	
				String msgNoperm = plugin.getConfig().getString("msgNoperms").replace("&", "§");
				// The prefix and no-permission texts swap every "&" for "§". These two go through
				// translateAlternateColorCodes, which converts "&" only when a valid colour or
				// format code follows it.
				String msgNotSpawner = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("msgNotSpawner"));
				String msgSpawnerTypeError = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("msgSpawnerTypeError"));
				
				// Checks for subcommand type
				if (args[0].toLowerCase().equals("help")) { // Help menu
					
					player.sendMessage(msgPrefix + ChatColor.GREEN + " Help Menu");
					player.sendMessage(ChatColor.GREEN + "/Silky help - This Menu");
					player.sendMessage(ChatColor.RED + "/Silky [get|giveself] <type> - Gives user a spawner");
					player.sendMessage(ChatColor.RED + "/Silky [spawner|set] <type> - Change a spawners type by looking at it");
					player.sendMessage(ChatColor.RED + "/Silky reload - Reloads config changes");
	
				} else if ((args[0].toLowerCase().equals("spawner") || args[0].toLowerCase().equals("set")) && player.hasPermission("silkyspawners.change.look")) {
					
					// Without the change.look permission this branch is skipped and the player
					// gets the usage message at the end. A null set treats only air as
					// see-through, 5 is the reach in blocks, and the cast picks the Material-set
					// overload.
					Block target = player.getTargetBlock((Set<Material>) null, 5);
					
					if (target.getState().getBlock().getType() != Material.SPAWNER) { // Error for user not looking at a spawner
						player.sendMessage(msgPrefix + " " + msgNotSpawner);
						
					} else if (args.length < 2) {
						// Missing the type arg
						player.sendMessage(ChatColor.RED + "Unknow or too many args:");
						player.sendMessage(ChatColor.YELLOW + "/Silky help");
					} else {
						// Enum constants are upper case, so "cave_spider" becomes CAVE_SPIDER.
						// valueOf throws IllegalArgumentException for unknown names, and the catch
						// below reports the raw argument.
						String mobtype = args[1].toUpperCase();
							try { // changes the spawner the user looks at, to the second arg type
								EntityType type = EntityType.valueOf(mobtype);
								
								// This is a snapshot of the block, so the new type reaches the
								// world only through update().
								CreatureSpawner spawnereditor = ((CreatureSpawner)target.getState()); // formating stuff
								
								spawnereditor.setSpawnedType(type);
								spawnereditor.update();
								
								
							} catch (IllegalArgumentException err) {
								player.sendMessage(msgPrefix + " " + msgSpawnerTypeError.replace("{TYPE}", args[1]));
							}
					}
					
				} else if (args.length == 2 && (args[0].toLowerCase().equals("get") || args[0].toLowerCase().equals("giveself"))) {
					// Reached only with exactly two arguments, so "get zombie extra" gets the
					// usage message instead.
					if (player.hasPermission("silkyspawners.give.self")) { // gives spawner from second arg type to user
						String mobtype = args[1].toUpperCase();
						try {
							// Formating stuff
							ItemStack spawner_to_give = new ItemStack(Material.SPAWNER);
							
		    		        BlockStateMeta meta = (BlockStateMeta) spawner_to_give.getItemMeta();
		    		    
		    		        // Edits to csm reach the item only through setBlockState and then
		    		        // setItemMeta below.
		    		        CreatureSpawner csm = (CreatureSpawner) meta.getBlockState();
		    		        
		    		        csm.setSpawnedType(EntityType.valueOf(mobtype));
		    		        meta.setBlockState(csm);
		    		        
		    		        // Example: CAVE_SPIDER gives "CAVE SPIDER Spawner" in aqua.
		    		        meta.setDisplayName(ChatColor.AQUA + EntityType.valueOf(mobtype).toString().replace("_", " ") + " Spawner");
		    		        spawner_to_give.setAmount(1);
		    		        spawner_to_give.setItemMeta(meta);
		    		        
		    		        // Gives spawner to users inventory, or drops it at their feet when that is full
		    		        for (ItemStack left : player.getInventory().addItem(spawner_to_give).values()) {
		    		        	player.getWorld().dropItem(player.getLocation(), left);
		    		        }
						} catch (IllegalArgumentException err) {
							player.sendMessage(msgPrefix + " " + msgSpawnerTypeError.replace("{TYPE}", args[1]));
		    		        return true;
						}
						
					} else {
						player.sendMessage(msgPrefix + " " + msgNoperm);
					}
				} else if (args[0].toLowerCase().equals("reload")) {
					
						if (player.hasPermission("silkyspawners.admin")) {
							
							player.sendMessage(msgPrefix + ChatColor.RED + " Reloaded!");
							plugin.reloadConfig();
						} else {
							player.sendMessage(msgPrefix + " " + msgNoperm);
						}
					
					
				} else {
					// Unknow command or too many args
					player.sendMessage(ChatColor.RED + "Unknow or too many args:");
					player.sendMessage(ChatColor.YELLOW + "/Silky help");
				}
			} else {
				// Unknow command or too many args
				player.sendMessage(ChatColor.RED + "Unknow or too many args:");
				player.sendMessage(ChatColor.YELLOW + "/Silky help");
			}
		} else {
			// Console performed command
			System.out.println("You need to be a player");
		}
		return true;
	}
}
