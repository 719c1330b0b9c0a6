/* Stand-in for Bukkit's YamlConfiguration: SnakeYAML reads the file. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration{

	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		try(FileReader reader = new FileReader(file, StandardCharsets.UTF_8)){
			// Malformed YAML throws here; Bukkit logs it and returns an empty configuration.
			config.put("", new Yaml().load(reader));
		}catch(IOException e){
			System.out.println("Cannot load " + file + ": " + e);
		}
		return config;
	}
}
