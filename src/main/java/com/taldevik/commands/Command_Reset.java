/*
 * Rebuilds the three challenge worlds by having the sending player run a fixed sequence of
 * console-style commands. All players are kicked first. Then the overworld, nether and end worlds
 * are each deleted and confirmed, and created again.
 */
package com.taldevik.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_Reset implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// resettet die Welt
		
		if(sender instanceof Player) {
			Player player = (Player) sender;
			if(player.hasPermission("challenge.reset")) {
				// Runs only with no arguments; any argument, or a missing permission, makes the
				// command do nothing at all.
				if(args.length == 0) {
					// The kick message is built from chat color codes placed between words, so
					// each word takes the color set before it.
					player.performCommand("kick @a " + ChatColor.DARK_PURPLE + "Die " + ChatColor.DARK_RED + "Welt " + ChatColor.DARK_PURPLE + "wird resettet! - Bitte warte einen Moment!");
					// Each mvdelete is immediately followed by mvconfirm, so the confirmation
					// applies to the deletion just requested; this order must be kept.
					player.performCommand("mvdelete Challenge");
					player.performCommand("mvconfirm");
					player.performCommand("mvdelete Challenge_nether");
					player.performCommand("mvconfirm");
					player.performCommand("mvdelete Challenge_the_end");
					player.performCommand("mvconfirm");
					// Creation runs only after all three deletions, reusing the same three world
					// names with their environment types normal, nether and end.
					player.performCommand("mvcreate Challenge normal");
					player.performCommand("mvcreate Challenge_nether nether");
					player.performCommand("mvcreate Challenge_the_end end");					
				}
			}
		}
		return false;
	}

}
