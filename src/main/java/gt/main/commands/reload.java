/*
 * Reloads the plugin's main config and its separate messages file, then reports success with the
 * ConfigReload text prefixed by the plugin's nombre field. The console may always reload, while
 * players need media.reload and otherwise only get the NoPermission text.
 */
package gt.main.commands;

import gt.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class reload implements CommandExecutor{
	
	private Main plugin;
	
	public reload(Main pl){
		plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command comando,
			String label, String[] args) {
		// From the console, the reload runs before the confirmation is printed.
		if(!(sender instanceof Player)){
			FileConfiguration messages = plugin.getMessages();
			String mensaje = "Messages.ConfigReload";
			plugin.reloadConfig();
			plugin.reloadMessages();
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.nombre + messages.getString(mensaje)));
			return true;
		}
		if(sender.hasPermission("media.reload")){
			FileConfiguration messages = plugin.getMessages();
			String mensaje = "Messages.ConfigReload";
			// For players the confirmation is sent before either reload runs, so its text is read
			// from the messages as they stood before this reload.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.nombre + messages.getString(mensaje)));
			plugin.reloadConfig();
			plugin.reloadMessages();
		}else {
			// Without media.reload nothing is reloaded; only the NoPermission text is sent, and
			// true is still returned.
			FileConfiguration messages = plugin.getMessages();
			String nopermiso = messages.getString("Messages.NoPermission");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', nopermiso));
		}
		return true;
	}

}
