/*
 * On every player death, the console resets every player's spawn point to where they stand, the
 * death message is replaced, and every player is switched to spectator mode.
 */
package com.taldevik.listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathMessageListener implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "spawnpoint @a");
		e.setDeathMessage("§4" + p.getName() + " §eist gestorben!");
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamemode spectator @a");
}
}
