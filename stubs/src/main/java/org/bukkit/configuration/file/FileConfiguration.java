// Stand-in for the Bukkit API: the values of a config.yml.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public String getString(String path) {
		// The path is one flat key; Bukkit splits dotted paths into sections.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public double getDouble(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}
}
