// Stand-in for the Bukkit server: starts the plugin, then plays a player's actions from standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{
	static List<String> plugins;
	static Listener listener;
	public static long now;
	public static Map<Runnable,Long> tasks=new LinkedHashMap<>();
	public static Bukkit getServer(){
		return new Bukkit();
	}
	public Bukkit getPluginManager(){
		return this;
	}
	public Logger getLogger(){
		// Returns the global JDK logger rather than the server's own logger.
		return Logger.getGlobal();
	}
	public Plugin getPlugin(String n){
		return plugins.contains(n)?new Plugin(true):null;
	}
	public record Plugin(boolean isEnabled){}
	public void registerEvents(Listener l,JavaPlugin p){
		// Keeps only the most recent listener, unlike Bukkit, which dispatches events to every
		// registered listener.
		listener=l;
	}
	static void call(Object e)throws Exception{
		for(Method m:listener.getClass().getMethods()){
			if(m.isAnnotationPresent(EventHandler.class)&&m.getParameterTypes()[0]==e.getClass()){
				m.invoke(listener,e);
			}
		}
	}
	public static void main(String[] a)throws Exception{
		plugins=List.of(a);
		((JavaPlugin)Class.forName(""+JavaPlugin.yml("/plugin.yml").get("main")).getConstructor().newInstance()).onEnable();
		UUID id=UUID.randomUUID();
		Scanner in=new Scanner(System.in);
		while(in.hasNextLine()){
			String[] w=in.nextLine().split(" ");
			ItemStack i=new ItemStack(Material.valueOf(w.length>2?w[2]:"AIR"));
			Player p=new Player(id,new Player.Inventory(i,new ItemStack(Material.AIR)));
			switch(w[0]){
				case "fish"->call(new PlayerFishEvent(p,PlayerFishEvent.State.valueOf(w[1]),w.length>2?new Item(i):null));
				case "exp"->call(new PlayerExpChangeEvent(p,Integer.parseInt(w[1])));
				case "wait"->{
					now+=Long.parseLong(w[1]);
					for(Runnable t:new ArrayList<>(tasks.keySet())){
						if(tasks.get(t)<=now){
							tasks.remove(t);
							t.run();
						}
					}
				}
			}
		}
	}
}
