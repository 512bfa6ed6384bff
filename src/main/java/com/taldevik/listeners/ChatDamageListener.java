/*
 * Broadcasts a chat line whenever a player takes damage, but only while the static chatdamage flag
 * is true, since each handler reads it on every event. Hits from another entity name the damager,
 * while fall and drowning damage name the cause instead.
 */
package com.taldevik.listeners;

import com.taldevik.commands.Command_ChatDamage;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class ChatDamageListener implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent event) {
		if(Command_ChatDamage.chatdamage) {
			Entity e = event.getEntity();
			if(e instanceof Player) {
				Bukkit.broadcastMessage("§e" + e.getName() + "§7 hat Schaden bekommen! (§e" + event.getDamage() + "§7 : §e" + event.getDamager().getName() + ")");
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onOtherDamage(EntityDamageEvent event) {
		if(Command_ChatDamage.chatdamage) {
			Entity e = event.getEntity();
			if(e instanceof Player) {
				// EntityDamageByEntityEvent is a subclass of EntityDamageEvent, so this handler
				// also receives entity hits. Only FALL and DROWNING pass these checks, so no hit
				// is announced twice.
				if(event.getCause() == EntityDamageEvent.DamageCause.FALL) {
					Bukkit.broadcastMessage("§e" + e.getName() + "§7 hat Schaden bekommen! (§e" + event.getDamage() + " : " + "FALL"+ ")");
				}
				else if(event.getCause() == EntityDamageEvent.DamageCause.DROWNING) {
					Bukkit.broadcastMessage("§e" + e.getName() + "§7 hat Schaden bekommen! (§e" + event.getDamage() + "§7 : §e" + event.getCause() + ")");
				}
			}
		}
	}
}
