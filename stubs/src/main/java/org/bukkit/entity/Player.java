// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.inventory.ItemStack;

public record Player(UUID getUniqueId,Inventory getInventory){
	public record Inventory(ItemStack getItemInMainHand,ItemStack getItemInOffHand){}
	/**
	 * Prints to standard output instead of sending chat.
	 */
	public void sendMessage(String m){
		System.out.println(m);
	}
}
