// Stand-in for the Bukkit API: the plugin names no flag, so none is listed here.
package org.bukkit.inventory;

public enum ItemFlag {
}
