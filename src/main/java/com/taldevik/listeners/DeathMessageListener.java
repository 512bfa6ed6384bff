package com.taldevik.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathMessageListener implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = (Player) e.getEntity();
		
		p.performCommand("spawnpoint @a");
		e.setDeathMessage("§4" + p.getName() + " §eist gestorben!");
		p.performCommand("gamemode spectator @a");
}
}
