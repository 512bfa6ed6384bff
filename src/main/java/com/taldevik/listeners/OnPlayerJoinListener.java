/*
 * Replaces the join and quit messages with custom ones. On each join, console commands move the
 * player to Challenge and turn off command feedback, then the player is shown a hint about
 * /settings.
 */
package com.taldevik.listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class OnPlayerJoinListener implements Listener {

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		event.setJoinMessage("§4" + event.getPlayer().getName() + " §ehat den Server betreten!");
		Player p = event.getPlayer();
		if(p.getWorld().getName().equalsIgnoreCase("world")) {
		}
		
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "mvtp " + p.getName() + " Challenge");
		// The gamerule is reapplied on every join. Setting sendCommandFeedback to false stops
		// command results from appearing in chat.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule sendCommandFeedback false");
		p.sendMessage("-------------------------------------------------------------");
		p.sendMessage("§6[§3Challenge-Server§6]" + "§eUm Challenges zu §aaktivieren§6/§4deaktivieren, §enutze §5/settings!");
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		event.setQuitMessage("§4" + event.getPlayer().getName() + " §ehat den Server verlassen!");
	}
}
