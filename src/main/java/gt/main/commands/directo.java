/*
 * Announces a stream link to the whole server on a player's command. After the sender and
 * permission checks, the first argument is matched by substring against "twitch.tv" and then
 * "youtube.com". The matching set of four configured message lists is broadcast with the player's
 * name and the link filled in. Error texts come from the plugin's messages file, while the
 * broadcast lines come from the main config.
 */
package gt.main.commands;

import gt.main.Main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class directo implements CommandExecutor{

	private Main plugin;
	
	public directo(Main pl){
		plugin = pl;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command comando,
			String label, String[] args) {
		// Console senders get a red notice and a false return, which also makes Bukkit show the
		// command's usage text.
		if(!(sender instanceof Player)){
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "You dont can execute that command by console");
			return false;
		}
		// Players lacking media.use get the NoPermission text, and true is returned so no usage
		// line follows.
		if(!sender.hasPermission("media.use")){
			FileConfiguration messages = plugin.getMessages();
			String nopermiso = messages.getString("Messages.NoPermission");
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', nopermiso));
			return true;
		}
		Player jugador = (Player)sender;
		
		// With no argument, the NoLink text is sent to the player instead of any broadcast.
		if(args.length > 0){
			// A link holding both "twitch.tv" and "youtube.com" is treated as Twitch, since the
			// YouTube test only runs in the else branch; a link matching neither sends nothing and
			// ends at the final return.
			if(args[0].contains("twitch.tv")){
				FileConfiguration messages = plugin.getConfig();
				List<String> mensaje = messages.getStringList("Messages.twitch.1");
				// Only the first line of list 1 is sent; lists 2-4 follow, each line once
				if(mensaje.size() > 0){
					// With 2 lines in list 2, 3 in list 3 and 1 in list 4, the total broadcast is
					// 1 + 2 + 3 + 1 = 7 lines.
					String str = mensaje.get(0);
					// Color codes are translated before the placeholders are filled, so an "&"
					// inside the player name or link stays literal rather than becoming a color.
					Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',str).replaceAll("%player%", sender.getName()).replace("%link%",args[0]));
					FileConfiguration messages2 = plugin.getConfig();
					List<String> mensaje2 = messages2.getStringList("Messages.twitch.2");
					for(int i = 0; i < mensaje2.size(); i++){
						String str2 = mensaje2.get(i);
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',str2).replaceAll("%player%", sender.getName()).replace("%link%",args[0]));
					}
					FileConfiguration messages3 = plugin.getConfig();
					List<String> mensaje3 = messages3.getStringList("Messages.twitch.3");
					for(int j = 0; j < mensaje3.size(); j++){
						String str3 = mensaje3.get(j);
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',str3).replaceAll("%player%", sender.getName()).replace("%link%",args[0]));
					}
					FileConfiguration messages4 = plugin.getConfig();
					List<String> mensaje4 = messages4.getStringList("Messages.twitch.4");
					for(int k = 0; k < mensaje4.size(); k++){
						String str4 = mensaje4.get(k);
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',str4).replaceAll("%player%", sender.getName()).replace("%link%",args[0]));
					}
					return true;
				}
			}
			else{
				// The YouTube path mirrors the Twitch one step for step, reading the keys
				// Messages.youtube.1 to 4 instead.
				if(args[0].contains("youtube.com")){
					FileConfiguration messages = plugin.getConfig();
					List<String> mensaje = messages.getStringList("Messages.youtube.1");
					// If list 1 is empty or missing, nothing is broadcast, lists 2 to 4 are
					// skipped as well, and control falls through to the final return true.
					if(mensaje.size() > 0){
						String str = mensaje.get(0);
						Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',str).replaceAll("%player%", sender.getName()).replace("%link%",args[0]));
						FileConfiguration messages2 = plugin.getConfig();
						List<String> mensaje2 = messages2.getStringList("Messages.youtube.2");
						for(int i = 0; i < mensaje2.size(); i++){
							String str2 = mensaje2.get(i);
							Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',str2).replaceAll("%player%", sender.getName()).replace("%link%",args[0]));
						}
						FileConfiguration messages3 = plugin.getConfig();
						List<String> mensaje3 = messages3.getStringList("Messages.youtube.3");
						for(int j = 0; j < mensaje3.size(); j++){
							String str3 = mensaje3.get(j);
							Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',str3).replaceAll("%player%", sender.getName()).replace("%link%",args[0]));
						}
						FileConfiguration messages4 = plugin.getConfig();
						List<String> mensaje4 = messages4.getStringList("Messages.youtube.4");
						for(int k = 0; k < mensaje4.size(); k++){
							String str4 = mensaje4.get(k);
							Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',str4).replaceAll("%player%", sender.getName()).replace("%link%",args[0]));
						}
						return true;
					}
				}
			}
		}else {
			FileConfiguration messages = plugin.getMessages();
			String link = messages.getString("Messages.NoLink");
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', link));
		}
		
		return true;
	}

}
