/* Stand-in for Bukkit's ChatColor. */
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor{
	RED;

	@Override
	public String toString(){
		return "\u00A7c";
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
		// Uppercase codes stay untranslated here, unlike Bukkit.
		return textToTranslate.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-or])", "\u00A7");
	}
}
