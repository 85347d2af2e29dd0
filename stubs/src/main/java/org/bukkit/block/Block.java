// Stand-in for the Bukkit API: a block in the world.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class Block {
	private Material type;
	EntityType spawnedType;

	public Block(Material type) {
		setType(type);
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		spawnedType = EntityType.PIG;
	}

	public BlockState getState() {
		return type == Material.SPAWNER ? new CreatureSpawner(this, spawnedType) : new BlockState(this);
	}

	@Override
	public String toString() {
		return type == Material.SPAWNER ? type + " spawns " + spawnedType : type.toString();
	}
}
