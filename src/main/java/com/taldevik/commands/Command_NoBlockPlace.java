/*
 * Toggles the static noblockplace flag for a player holding challenges.noblockplace and reports
 * the new state; without the permission nothing changes and only the refusal message is sent.
 */
package com.taldevik.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_NoBlockPlace implements CommandExecutor{

	/**
	 * Public and static, so other classes can read or reset it directly.
	 */
	public static boolean noblockplace = false;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if (p.hasPermission("challenges.noblockplace")) {
			if (noblockplace) {
				noblockplace = false;
				p.sendMessage("Die Challenge wurde " + "§4"+"deaktiviert!");
			} else {
				noblockplace = true;
				p.sendMessage("Die Challenge wurde " + "§2"+"aktiviert!");
			}
		} else {
			p.sendMessage("§4"+"Du hast nicht die nötigen Rechte!");
		}

		return true;
	}
}
