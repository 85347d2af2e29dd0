package us.dradetec.play.silkyspawners.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BlockStateMeta;

import us.dradetec.play.silkyspawners.Events.breakSpawner;
import us.dradetec.play.silkyspawners.SilkySpawners;

public class ListenersCore implements Listener {
	
	SilkySpawners plugin = SilkySpawners.getPlugin(SilkySpawners.class);

	// A broken spawner fires breakSpawner while the block is still there, spawnerBreak handles it.
	@EventHandler(ignoreCancelled = true)
	public void onBlockBreak(BlockBreakEvent e) {
		if (e.getBlock().getType() == Material.SPAWNER) {
			Bukkit.getPluginManager().callEvent(new breakSpawner(e.getBlock(), e.getPlayer()));
		}
	}

	/**
	 * This runs after LOW and NORMAL listeners and is skipped if the event was cancelled, so a
	 * cancelled break gives no item.
	 */
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
	public void spawnerBreak(breakSpawner e) {
		
		// Roll against the configured drop chance, a chance of 1 always drops
		double spawnerDropChance = plugin.getConfig().getDouble("spawnerDropChance");
		// Math.random is in [0, 1), and the item drops when the roll is at or below the chance.
		// Example: at 0.25 a roll of 0.3 returns with no item, so about one break in four drops.
		// At 0 almost nothing drops, and values above 1 always drop.
		if (spawnerDropChance != 1) {
			if (Math.random() > spawnerDropChance) {
				return;
			}
		}
		/*
			A nice and simple spawner event listener.
			We create an item with type spawner, because obviously spawners have to be spawners.
			We then formate the item and give it to the breaker. 
			Then some formating and statements are done with messaging and detail message.
		*/
		
		// Formating stuff
		CreatureSpawner cs = (CreatureSpawner) e.getSpawner().getState();
		ItemStack spawner_to_give = new ItemStack(Material.SPAWNER);
        
        BlockStateMeta meta = (BlockStateMeta) spawner_to_give.getItemMeta();
    
        // Edits to csm reach the item only through setBlockState and then setItemMeta.
        CreatureSpawner csm = (CreatureSpawner) meta.getBlockState();
        
        csm.setSpawnedType(cs.getSpawnedType());
        meta.setBlockState(csm);

        // Example: CAVE_SPIDER gives "CAVE SPIDER Spawner".
        meta.setDisplayName(ChatColor.AQUA + cs.getSpawnedType().toString().replace("_", " ") + " Spawner");
        
        meta.addItemFlags();
        
        spawner_to_give.setItemMeta(meta);
        
        // Gives spawner to breaker inventory, or drops it at the breaker's feet when that is full
        for (ItemStack left : e.getBreaker().getInventory().addItem(spawner_to_give).values()) {
        	e.getBreaker().getWorld().dropItem(e.getBreaker().getLocation(), left);
        }
        
        // config stuff for messages
        boolean enableMsgs = plugin.getConfig().getBoolean("enableMessages");
        boolean enableDetails = plugin.getConfig().getBoolean("enableDetails");
        
        String msgBreakspawner = plugin.getConfig().getString("msgBreakspawner").replace("&", "§").replace("{SPAWNER}", cs.getSpawnedType().toString().replace("_", " "));
        String msgPrefix = plugin.getConfig().getString("msgPrefix").replace("&", "§");
        String msgdetailType = plugin.getConfig().getString("msgSpawnertype").replace("&", "§").replace("{SPAWNER}", cs.getSpawnedType().toString().replace("_", " "));
    	
    	// Detail text is sent only when general messages are enabled as well.
    	if (enableMsgs) {
    		e.getBreaker().sendMessage(msgPrefix + " " + msgBreakspawner);
        	if (enableDetails) {
        		e.getBreaker().sendMessage(msgdetailType);
        	}
    	}
	}
	
	
}
