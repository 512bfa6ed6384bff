/*
 * While nosneak is set, every sneak toggle, both starting and stopping, deals 100 damage to the
 * player and sends only them a challenge-over message.
 */
package com.taldevik.listeners;

import com.taldevik.commands.Command_NoSneak;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class NoSneakListener implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onSneak(PlayerToggleSneakEvent ns) {
		if(Command_NoSneak.nosneak) {
			Player p = ns.getPlayer();
			p.damage(100d);
			p.sendMessage("§6[§c§lChallenge§6] §4" + p.getName() + " §ehat §5gesneaked! §eDadurch ist die Challenge vorbei!");
		}
	}
}
