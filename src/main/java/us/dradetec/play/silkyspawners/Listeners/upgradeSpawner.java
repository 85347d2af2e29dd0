/*
 * Opens a spawner editor menu when a player with the upgrade permission sneaks and right-clicks a
 * spawner block, provided enableSpawnerEditor is true in the config. The menu is a hopper
 * inventory holding three display items built fresh on each click: change type, level and upgrade.
 * Their lore is fixed text (PIG, tier 1, a price) and is not read from the clicked spawner.
 */
package us.dradetec.play.silkyspawners.Listeners;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import us.dradetec.play.silkyspawners.SilkySpawners;

public class upgradeSpawner implements Listener {
	
	SilkySpawners plugin = SilkySpawners.getPlugin(SilkySpawners.class);
	
	@EventHandler
	public void onUseEvent(PlayerInteractEvent e) {
		
		final Player player = e.getPlayer();
		Action action = e.getAction();
		final Block block = e.getClickedBlock();
		
		// The config is read on every event, so a reload takes effect at once.
		if(plugin.getConfig().getBoolean("enableSpawnerEditor") == false) return;
				
		if ((action.equals(Action.RIGHT_CLICK_BLOCK)) && (player.isSneaking() == true)) {
			
	        // Only reached for RIGHT_CLICK_BLOCK, where a clicked block exists, so getType is not
	        // called on null.
	        if (block.getType().equals(Material.SPAWNER)) {
	        	
		        if (player.hasPermission("silkyspawners.upgrade")) {
		        		
		        	// A hopper inventory has five slots, indices 0 to 4; the items go into 0, 2
		        	// and 4, leaving 1 and 3 empty.
		        	Inventory gui = Bukkit.createInventory(player, InventoryType.HOPPER, "Edit Spawner");
		        	
		        	ItemStack changeType = new ItemStack(Material.PIG_SPAWN_EGG, 1);
		        	
		            ItemMeta changeTypeMETA = changeType.getItemMeta();
		            
		            changeTypeMETA.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "CHANGE SPAWNER TYPE");
		            
		            changeTypeMETA.setLore(Arrays.asList("§3Type: §bPIG"));
		            
		            changeType.setItemMeta(changeTypeMETA);
		            
		            
		            ItemStack spawnerLvl = new ItemStack(Material.SPAWNER, 1);
		            
		            ItemMeta spawnerLvlMETA = spawnerLvl.getItemMeta();
		            
		            spawnerLvlMETA.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "SPAWNER LEVEL");
		            
		            spawnerLvlMETA.setLore(Arrays.asList("§3Tier: §b1"));
		            
		            spawnerLvl.setItemMeta(spawnerLvlMETA);
		            
		            
		            ItemStack upgradeSpawner1 = new ItemStack(Material.BREWING_STAND, 1);
		            
		            ItemMeta upgradeSpawnerMETA = upgradeSpawner1.getItemMeta();
		            
		            upgradeSpawnerMETA.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "UPGRADE SPAWNER");
		            
		            // The §k codes render the price digits as scrambling characters, so the amount
		            // shows unreadable in game.
		            upgradeSpawnerMETA.setLore(Arrays.asList("§3Price: §b$§k10§r§b,§k000"));
		            
		            upgradeSpawner1.setItemMeta(upgradeSpawnerMETA);
		            
		            
		            gui.setItem(2, spawnerLvl);
		            
		            gui.setItem(0, changeType);
		            
		            gui.setItem(4, upgradeSpawner1);
		            
		            
		            player.openInventory(gui);
		        	
		     } else {
		    	 
		            // Players without the permission get no message, and the click is left to
		            // normal handling.
		            return;
		            
		     }
	        	
	            
	        } else {

	            return;
	            
	        }
			
		 } else {
			 
	            return;
	            
	        }
		

	}
	
}
