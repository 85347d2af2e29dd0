// Stand-in for the Bukkit API: a plugin; its config.yml's missing keys come from the jar's.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private Map<String, ?> declaredCommands;
	private File configFile;
	private FileConfiguration config;

	public JavaPlugin() {
		plugins.put(getClass(), this);
	}

	/**
	 * An unregistered class gives null here; Bukkit throws instead.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		return clazz.cast(plugins.get(clazz));
	}

	@SuppressWarnings("unchecked")
	public void init(File dataFolder, Map<String, Object> description) {
		declaredCommands = (Map<String, ?>) description.get("commands");
		configFile = new File(dataFolder, "config.yml");
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		if (!declaredCommands.containsKey(name)) return null;
		return commands.computeIfAbsent(name, n -> new Command());
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			if (!configFile.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		try {
			Map<String, Object> file = configFile.exists() ? new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")) : null;
			if (file != null) values.putAll(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		config = new FileConfiguration(values);
	}
}
