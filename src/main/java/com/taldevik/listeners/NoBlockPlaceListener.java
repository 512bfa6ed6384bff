/*
 * While the noblockplace flag is set, placing any block other than an end portal or fire deals 100
 * damage to the placing player. Those two types only send the player an empty message.
 */
package com.taldevik.listeners;

import com.taldevik.commands.Command_NoBlockPlace;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class NoBlockPlaceListener implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlace(BlockPlaceEvent bp) {
		if(Command_NoBlockPlace.noblockplace) {
		Player p = bp.getPlayer();
			if(bp.getBlock().getType() == Material.END_PORTAL) {
				p.sendMessage("");
			}
			else if(bp.getBlock().getType() == Material.FIRE) {
				p.sendMessage("");
			}
			else {
				p.damage(100); 
			}
	}
}
}
