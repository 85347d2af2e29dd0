/*
 * Cancels any click on a spawner item while an anvil inventory is open, and tells the clicker why,
 * unless anvilRename is true in the config.
 */
package us.dradetec.play.silkyspawners.Events;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

import us.dradetec.play.silkyspawners.SilkySpawners;

public class renameSpawner implements Listener {
	
	SilkySpawners plugin = SilkySpawners.getPlugin(SilkySpawners.class);
	
	/**
	 * These settings are read once, when the listener is constructed, so a later config reload
	 * does not change them for this instance.
	 */
	String msgPrefix = plugin.getConfig().getString("msgPrefix").replace("&", "§"); 
	String msgDiabledAnvil = plugin.getConfig().getString("msgDiabledAnvil").replace("&", "§");
	boolean anvilRename = plugin.getConfig().getBoolean("anvilRename");
	
	/*

	This disables anvil renameing of spawners unless anvilRename is enabled in the config. 
	
	*/
	
	@EventHandler(ignoreCancelled = true)
    public void onAnvilRename(InventoryClickEvent event) {
		
        // Guards the comparisons below against a missing inventory or an empty slot.
        if (event.getInventory() == null || event.getInventory().getType() == null) return;
        if (event.getCurrentItem() == null || event.getCurrentItem().getType() == null) return;

        if (event.getInventory().getType() == InventoryType.ANVIL
                && event.getCurrentItem().getType() == Material.SPAWNER) {
        	
        	if (anvilRename) return;
        	
        	// Cancelling the click stops the spawner moving into or out of the anvil slots.
        	event.setCancelled(true);
        	event.getWhoClicked().sendMessage(msgPrefix + " " + msgDiabledAnvil);  
        }
    }
	
}
