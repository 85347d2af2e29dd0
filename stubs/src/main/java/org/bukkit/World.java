// Stand-in for the Bukkit API: the world; dropped items go to the console.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
	public void dropItem(Location location, ItemStack item) {
		System.out.println("Dropped " + item);
	}
}
