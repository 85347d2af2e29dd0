// Stand-in for the Bukkit API: the PluginManager stand-in keeps the handlers itself.
package org.bukkit.event;

public class HandlerList {
}
