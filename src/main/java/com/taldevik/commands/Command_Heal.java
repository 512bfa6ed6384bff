/*
 * Heals either the sending player or a named online player, then announces it to the whole server.
 * Self-healing goes through short potion effects, while healing another player sets their health
 * and food directly. The sender must be a player holding "challenge.heal".
 */
package com.taldevik.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Command_Heal implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			
			if(player.hasPermission("challenge.heal")) { 
				// Without an argument the sender heals themself: an instant-health effect at
				// amplifier 5 and a saturation effect at amplifier 500, each lasting 1 tick.
				if(args.length == 0) { // Spieler lebewesen geben
					player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1, 5));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 1, 500));
					Bukkit.broadcastMessage("§eDie Leben des Spielers§5 " + player.getName() + " §ewurde geheilt!");
				} else
				if(args.length == 1) { 
					// Bukkit.getPlayer only finds players who are online; null sends the "not
					// online" reply.
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
						// Restores health to the target's current maximum, so a cap set through
						// /hp is kept.
						target.setHealth(target.getMaxHealth());
						// 20 is the full food bar.
						target.setFoodLevel(20);
						Bukkit.broadcastMessage("§eDie Leben des Spielers§5 " + target.getName() + " §ewurde geheilt!");						
					} else {
						player.sendMessage("Der Spieler ist nicht online!");
					}
				} else {
					player.sendMessage("Bitte benutze /Heal <Spieler>");
				}
			} else {
				player.sendMessage("Dazu hast du keine Rechte!");
			}
		} else {
			sender.sendMessage("Du musst dazu ein Spieler sein!");
		}
		return false;
	}
}
