/*
 * On enable, writes the default config if none exists, then binds the silky command to a
 * silkyspawner executor and registers three listeners with the plugin manager.
 */
package us.dradetec.play.silkyspawners;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import us.dradetec.play.silkyspawners.Commands.silkyspawner;
import us.dradetec.play.silkyspawners.Events.renameSpawner;
import us.dradetec.play.silkyspawners.Listeners.ListenersCore;
import us.dradetec.play.silkyspawners.Listeners.upgradeSpawner;

public class SilkySpawners extends JavaPlugin {

	@Override
	public void onEnable() {
		// renameSpawner reads the config when it is created, so the default config is saved first.
		saveDefaultConfig();
		// getCommand gives null when plugin.yml declares no silky command, which would make this
		// line throw.
		getCommand("silky").setExecutor(new silkyspawner());
		Bukkit.getPluginManager().registerEvents(new ListenersCore(), this);
		Bukkit.getPluginManager().registerEvents(new renameSpawner(), this);
		Bukkit.getPluginManager().registerEvents(new upgradeSpawner(), this);
	}
}
