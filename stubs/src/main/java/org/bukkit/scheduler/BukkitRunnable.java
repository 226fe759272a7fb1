// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;

public abstract class BukkitRunnable implements Runnable{
	/**
	 * Ignores the plugin argument.
	 */
	public void runTaskLater(Object p,long t){
		Bukkit.tasks.put(this,Bukkit.now+t);
	}
}
