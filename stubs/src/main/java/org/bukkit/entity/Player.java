// Stand-in for the Bukkit API: the one player of the stand-in server; messages go to the console.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
	private final Inventory inventory = new Inventory(InventoryType.PLAYER, "Inventory");
	private final Block target;
	private final World world = new World();
	private boolean op;
	private boolean sneaking;

	public Player(Block target) {
		this.target = target;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Ignores the name and gives op status; Bukkit checks the named permission.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	/**
	 * Ignores both arguments; Bukkit traces the player's line of sight.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		return target;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location();
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		System.out.println("Opened " + inventory);
	}
}
