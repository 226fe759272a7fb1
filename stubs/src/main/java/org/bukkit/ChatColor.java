// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor{
	public static String translateAlternateColorCodes(char c,String s){
		return s.replaceAll(c+"(?=[0-9a-fk-orA-FK-OR])","\u00a7");
	}
}
