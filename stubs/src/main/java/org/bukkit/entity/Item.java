// Stand-in for Bukkit's dropped Item.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public record Item(ItemStack getItemStack){
	public EntityType getType(){
		return EntityType.DROPPED_ITEM;
	}
}
