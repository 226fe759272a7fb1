/*
 * Sends chat messages about fishing events. A bite adds the player's UUID to a shared list, and a
 * catch removes it. A task 45 ticks after the bite sends the failed-bite message if the entry is
 * still there. A caught dropped item produces a message naming it, and experience gained while
 * holding a rod produces an experience message.
 */
package me.tango.fishingmessages;

import com.meowj.langutils.lang.LanguageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerFishEvent.State;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Alternate colour codes written with & become Bukkit colour codes; an empty configured string
	 * turns the matching message off, as the length checks below show.
	 */
	String fishMsg = ChatColor.translateAlternateColorCodes('&',getConfig().getString("fishMsg"));
	String fishExpMsg = ChatColor.translateAlternateColorCodes('&',getConfig().getString("fishExpMsg"));
	String fishFailedBite = ChatColor.translateAlternateColorCodes('&',getConfig().getString("fishFailedBite"));
	
	Boolean lang = false;
	
	/**
	 * Being a list, it can hold the same UUID twice after repeated bites, and each remove call
	 * takes out only the first match.
	 */
	ArrayList<UUID> caught = new ArrayList<UUID>();
	
	
	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		loadConfig();
		// LangUtils is looked up once here, so lang keeps its value until the next enable.
		if(getServer().getPluginManager().getPlugin("LangUtils")!=null&&getServer().getPluginManager().getPlugin("LangUtils").isEnabled()){
			Bukkit.getServer().getLogger().log(Level.INFO, "[FishingMSGs] LangUtils found! Language support enabled");
			lang = true;
		}
	}
	


	@Override
	public void onDisable() {

	}

	
	@EventHandler
	public void onFish(PlayerFishEvent e){
		Player p = e.getPlayer();
		
		// Failed attempts skip bite tracking but still reach the caught-item check below.
		if(!(e.getState()==State.FAILED_ATTEMPT)){
			if(e.getState()==State.BITE){
				caught.add(p.getUniqueId());
			}
			if(e.getState()==State.CAUGHT_FISH||e.getState()==State.CAUGHT_ENTITY){
				caught.remove(p.getUniqueId());
			}
			// A bite that is still pending after the delay counts as missed
			if(e.getState()==State.BITE)
			new BukkitRunnable(){
				public void run(){
					// Runs 45 ticks later, about 2.25 seconds at 20 ticks per second, and is
					// scheduled for the bite only.
					if(caught.contains(p.getUniqueId())){
						caught.remove(p.getUniqueId());
						if(fishFailedBite.length()!=0){
							p.sendMessage(fishFailedBite);
						}
					}
				}
			}.runTaskLater(this, 45);	
		}


		
		

		if(e.getCaught()!=null){
			// Only dropped items get a message; other caught entities are ignored.
			if(e.getCaught().getType()==EntityType.DROPPED_ITEM){
				Item item = (Item) e.getCaught();
	            ItemStack is = item.getItemStack();
	            String itemname = null;
	            if(lang){
	            	itemname = LanguageHelper.getItemDisplayName(is, p).toLowerCase();
	            }else{
	               // Without LangUtils the material name is used, so RAW_FISH would read as "raw
	               // fish".
	               itemname = is.getType().toString().toLowerCase().replace("_", " ");
	            }
	            if(fishMsg.length()!=0){
	            	p.sendMessage(fishMsg.replace("{fishitem}",itemname));
	            }
			}
		}
	}
	
	@EventHandler
	public void onExpChange(PlayerExpChangeEvent e){
		Player p = e.getPlayer();
		if(p!=null){
			// Either hand counts, so experience from any source while a rod is held triggers the
			// message.
			if(p.getInventory().getItemInMainHand().getType()==Material.FISHING_ROD||p.getInventory().getItemInOffHand().getType()==Material.FISHING_ROD){
				int exp = e.getAmount();
				if(fishExpMsg.length()!=0){
					// An amount of 3 turns {exp} into "3" through the string concatenation.
					p.sendMessage(fishExpMsg.replace("{exp}", exp+""));	
				}
			
			}
				
			}	
		}	
		
	/**
	 * Writes the bundled default config only when config.yml is absent, so existing edits are
	 * kept; exceptions are printed, not rethrown.
	 */
	private void loadConfig()
    {
		try
		{
			if (!getDataFolder().exists()) {
				getDataFolder().mkdirs();
			}

			File file = new File(getDataFolder(), "config.yml");
			if (!file.exists()) {
				saveDefaultConfig();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

}
