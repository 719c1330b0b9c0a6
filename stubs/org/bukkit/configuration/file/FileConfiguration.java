/* Stand-in for Bukkit's FileConfiguration: values by dotted path. */
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FileConfiguration{

	private final Map<String, Object> values = new HashMap<>();

	void put(String prefix, Object section){
		if(section instanceof Map){
			((Map<?, ?>)section).forEach((key, value) -> {
				values.put(prefix + key, value);
				put(prefix + key + ".", value);
			});
		}
	}

	public String getString(String path){
		return Objects.toString(values.get(path), null);
	}

	public List<String> getStringList(String path){
		List<String> list = new ArrayList<>();
		if(values.get(path) instanceof List){
			for(Object line : (List<?>)values.get(path)){
				// Nulls and maps become text here; Bukkit skips such elements.
				list.add(String.valueOf(line));
			}
		}
		return list;
	}
}
