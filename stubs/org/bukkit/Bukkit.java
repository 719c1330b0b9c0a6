/* Stand-in for the Minecraft server and Bukkit's static API: loads the plug-in of plugin.yml, then runs each
 * input line "NAME command args" as NAME's /command args. */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit{

	private static final CommandSender console = new CommandSender("CONSOLE"){
		@Override
		public boolean hasPermission(String permission){
			return true;
		}
	};
	private static final Map<String, CommandSender> senders = new LinkedHashMap<>();
	private static final Map<String, Command> commands = new HashMap<>();

	public static void main(String[] args) throws Exception{
		load(new File("plugins"), args);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			run(in.nextLine());
		}
	}

	@SuppressWarnings("unchecked")
	public static void load(File plugins, String... players) throws Exception{
		senders.clear();
		commands.clear();
		senders.put(console.getName(), console);
		for(String spec : players){
			Player player = new Player(spec);
			senders.put(player.getName(), player);
		}
		Map<String, Object> description = new Yaml().load(Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>)description.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).getConstructor().newInstance();
		plugin.init(new File(plugins, (String)description.get("name")));
		plugin.onEnable();
	}

	public static void run(String line){
		String[] parts = line.trim().split(" ", 2);
		if(!senders.containsKey(parts[0]) || parts.length < 2){
			System.out.println("Unknown sender");
		}else {
			dispatchCommand(senders.get(parts[0]), parts[1]);
		}
	}

	public static Command getPluginCommand(String name){
		return commands.get(name);
	}

	public static CommandSender getConsoleSender(){
		return console;
	}

	/**
	 * Every registered sender gets the message, console included, with no permission check and no
	 * return value, unlike Bukkit, whose broadcastMessage requires the user broadcast permission
	 * and returns the recipient count.
	 */
	public static void broadcastMessage(String message){
		for(CommandSender sender : senders.values()){
			sender.sendMessage(message);
		}
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] args = commandLine.split(" ");
		if(!commands.containsKey(args[0])){
			sender.sendMessage("Unknown command");
			return false;
		}
		commands.get(args[0]).execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
		return true;
	}
}
