// Stand-in for Bukkit's PlayerExpChangeEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerExpChangeEvent(Player getPlayer,int getAmount){}
