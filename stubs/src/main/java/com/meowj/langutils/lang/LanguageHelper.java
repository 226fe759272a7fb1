// Stand-in for LangUtils' LanguageHelper: item names from lang.properties.
package com.meowj.langutils.lang;

import java.util.ResourceBundle;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class LanguageHelper{
	public static String getItemDisplayName(ItemStack i,Player p){
		return ResourceBundle.getBundle("lang").getString(i.getType().name());
	}
}
