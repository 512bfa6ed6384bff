/*
 * While the noblockbreak flag is set, breaking any block broadcasts that the challenge is over and
 * deals 100 damage to the breaker.
 */
package com.taldevik.listeners;

import com.taldevik.commands.Command_NoBlockBreak;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class NoBlockBreakListener implements Listener {

	@EventHandler
	@SuppressWarnings("deprecation")
	public void onBreak(BlockBreakEvent bb) {
		if(Command_NoBlockBreak.noblockbreak) {
			Player p = bb.getPlayer();
			Bukkit.broadcastMessage("§6[§c§lChallenge§6] §4" + p.getName() + " §ehat §5einen Block abgebaut! §eDadurch ist die Challenge vorbei!");
			// The break event itself is not cancelled.
			p.damage(100);
		}
	}

}
