/*
 * While noexp is set, any experience change reaching a player, such as a collected orb, deals them
 * 100 damage and sends only them a challenge-over message.
 */
package com.taldevik.listeners;

import com.taldevik.commands.Command_NoExp;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerExpChangeEvent;

public class NoExpListener implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onExp(PlayerExpChangeEvent xp) {
		if(Command_NoExp.noexp) {
			Player p = xp.getPlayer();
			p.damage(100d);
			p.sendMessage("§1[§c§lChallenge§1] §4" + p.getName() + " §ehat §5einen XP-Orb eingesammelt! §eDadurch ist die Challenge vorbei!");
		}
	}
}
