/* Stand-in for Bukkit's JavaPlugin. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin{

	private File dataFolder;
	private FileConfiguration config;

	public void init(File dataFolder){
		this.dataFolder = dataFolder;
	}

	public File getDataFolder(){
		return dataFolder;
	}

	public FileConfiguration getConfig(){
		if(config == null){
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig(){
		// Bukkit also attaches the jar's config.yml as defaults; this stub does not.
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveDefaultConfig(){
		saveResource("config.yml", false);
	}

	public void saveResource(String name, boolean replace){
		File file = new File(dataFolder, name);
		// Existing files are skipped silently; Bukkit logs a warning.
		if(replace || !file.exists()){
			try{
				dataFolder.mkdirs();
				Files.write(file.toPath(), getClass().getClassLoader().getResourceAsStream(name).readAllBytes());
			}catch(IOException e){
				throw new IllegalStateException(e);
			}
		}
	}

	public Command getCommand(String name){
		return Bukkit.getPluginCommand(name);
	}

	public void onEnable(){
	}
}
