// Stand-in for the Bukkit server's API (stubs/): values under dotted paths, each dot a nested section.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
	
	protected final Map<String, Object> map = new LinkedHashMap<>();
	
	@SuppressWarnings("unchecked")
	public void set(String path, Object value){
		Map<String, Object> section = map;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		// A null value is stored under the key here; Bukkit's set removes the key instead.
		section.put(keys[keys.length - 1], value);
	}
	
	/**
	 * Splits only on '.' and never falls back to defaults, unlike Bukkit, whose separator is
	 * configurable and whose gets consult defaults.
	 */
	private Object get(String path){
		Object value = map;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
	
	public String getString(String path){
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	
	public double getDouble(String path){
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
	}
	
	public abstract void save(File file) throws IOException;
}
