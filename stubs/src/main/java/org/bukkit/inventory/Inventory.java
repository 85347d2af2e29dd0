// Stand-in for the Bukkit API: a typed row of slots.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final InventoryType type;
	private final String title;
	private final ItemStack[] items;

	public Inventory(InventoryType type, String title) {
		this.type = type;
		this.title = title;
		items = new ItemStack[type.size];
	}

	public InventoryType getType() {
		return type;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			int free = Arrays.asList(items).indexOf(null);
			if (free >= 0) items[free] = item;
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title + " (" + type + ")");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) text.append("\n  ").append(i).append(": ").append(items[i]);
		}
		return text.toString();
	}
}
