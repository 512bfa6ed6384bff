// Stand-in for the Bukkit API (see README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Carries no amount, unlike Bukkit's.
 */
public class PlayerExpChangeEvent extends PlayerEvent {
	public PlayerExpChangeEvent(Player player) {
		super(player);
	}
}
