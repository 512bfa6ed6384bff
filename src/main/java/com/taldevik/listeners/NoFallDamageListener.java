/*
 * While nofalldamage is set, any fall damage a player takes triggers 100 extra damage and a
 * broadcast that the challenge is over.
 */
package com.taldevik.listeners;

import com.taldevik.commands.Command_NoFallDamage;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class NoFallDamageListener implements Listener {


	@SuppressWarnings("deprecation")
	@EventHandler
	public void onFallDamage(EntityDamageEvent event) {
if(Command_NoFallDamage.nofalldamage) {
        // The fall damage event is not cancelled, so the extra 100 is dealt on top of the fall
        // damage itself.
        if (event.getCause() == EntityDamageEvent.DamageCause.FALL && event.getEntity() instanceof Player) {
        	HumanEntity p = (Player) event.getEntity();
            p.damage(100d);
            Bukkit.broadcastMessage("§6[§c§lChallenge§6] §4" + p.getName() + " §ehat §5Fallschaden §ebekommen! §eDadurch ist die Challenge vorbei!");
        }
	}
	}
}
