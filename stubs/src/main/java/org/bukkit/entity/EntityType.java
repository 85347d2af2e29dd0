// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType {
	PIG, COW, CHICKEN, ZOMBIE, SKELETON, SPIDER, CAVE_SPIDER, CREEPER, BLAZE, SILVERFISH, MAGMA_CUBE
}
