// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

public enum InventoryType {
	PLAYER(36), ANVIL(3), HOPPER(5);

	public final int size;

	InventoryType(int size) {
		this.size = size;
	}
}
