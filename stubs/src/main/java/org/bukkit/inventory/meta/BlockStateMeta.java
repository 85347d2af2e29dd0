// Stand-in for the Bukkit API: a spawner item's meta; getBlockState gives a copy.
package org.bukkit.inventory.meta;

import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;

public class BlockStateMeta extends ItemMeta {
	private EntityType spawnedType = EntityType.PIG;

	public BlockState getBlockState() {
		return new CreatureSpawner(null, spawnedType);
	}

	public void setBlockState(BlockState state) {
		spawnedType = ((CreatureSpawner) state).getSpawnedType();
	}

	@Override
	public String toString() {
		return super.toString() + " spawns " + spawnedType;
	}
}
