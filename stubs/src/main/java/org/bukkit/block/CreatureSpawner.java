// Stand-in for the Bukkit API: a snapshot of a spawner; update() writes its type to the block.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {
	private EntityType spawnedType;

	public CreatureSpawner(Block block, EntityType spawnedType) {
		super(block);
		this.spawnedType = spawnedType;
	}

	public EntityType getSpawnedType() {
		return spawnedType;
	}

	public void setSpawnedType(EntityType spawnedType) {
		this.spawnedType = spawnedType;
	}

	@Override
	public boolean update() {
		block.spawnedType = spawnedType;
		return true;
	}
}
