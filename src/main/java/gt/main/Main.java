/*
 * Enables the plug-in: copies the bundled config.yml and messages.yml into the data folder when
 * either is missing, loads messages.yml, and registers executors for directo and mediareload, each
 * holding this instance.
 */
package gt.main;

import gt.main.commands.directo;
import gt.main.commands.reload;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public String nombre = "&8[&5Media&8] ";
	private FileConfiguration messages;

	@Override
	public void onEnable(){
		saveDefaultConfig();
		if(!new File(getDataFolder(), "messages.yml").exists()){
			saveResource("messages.yml", false);
		}
		reloadMessages();
		getCommand("directo").setExecutor(new directo(this));
		getCommand("mediareload").setExecutor(new reload(this));
	}

	public FileConfiguration getMessages(){
		return messages;
	}

	/**
	 * Replaces the held messages with a fresh read of the file; before the first call getMessages
	 * returns null.
	 */
	public void reloadMessages(){
		messages = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));
	}
}
