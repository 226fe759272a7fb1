// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public record PlayerFishEvent(Player getPlayer,State getState,Item getCaught){
	/**
	 * Lacks Bukkit's IN_GROUND state.
	 */
	public enum State{FISHING,BITE,CAUGHT_FISH,CAUGHT_ENTITY,FAILED_ATTEMPT}
}
