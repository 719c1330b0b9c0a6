/* Stand-in for Bukkit's CommandSender: "NAME" or "NAME:perm1,perm2". */
package org.bukkit.command;

import java.util.Arrays;
import java.util.List;

public class CommandSender{

	private final String name;
	private final List<String> permissions;

	public CommandSender(String spec){
		String[] parts = spec.split(":");
		name = parts[0];
		permissions = Arrays.asList(parts.length > 1 ? parts[1].split(",") : new String[0]);
	}

	public String getName(){
		return name;
	}

	public boolean hasPermission(String permission){
		// Only listed nodes pass here; Bukkit also applies permission defaults.
		return permissions.contains(permission);
	}

	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
}
