// Stand-in for the Bukkit API: a snapshot of a block.
package org.bukkit.block;

public class BlockState {
	final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	/**
	 * Writes nothing back, unlike Bukkit, which can write the snapshot to its block.
	 */
	public boolean update() {
		return true;
	}
}
