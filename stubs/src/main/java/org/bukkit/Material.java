// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, STONE, SPAWNER, PIG_SPAWN_EGG, BREWING_STAND
}
