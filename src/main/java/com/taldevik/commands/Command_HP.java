/*
 * Lets a player with the permission set their own maximum health to a whole number from 1 to 20
 * with /hp. Only the exact strings "1" to "20" are matched, each mapping to the same value as a
 * double. Any other argument falls through every branch with no change and no message.
 */
package com.taldevik.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_HP implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {		
		// Compares against the command's registered name rather than the typed label, so aliases
		// reach the same code.
		if(cmd.getName().equalsIgnoreCase("hp")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;

				// Gated by the node "server.speed"; players without it get no reply from this
				// method.
				if (player.hasPermission("server.speed")) {
					// With no argument only the usage hint is sent and the maximum health is left
					// unchanged.
					if(args.length == 0) {
						player.sendMessage("Bitte nutze §e/hp (1-20)");
					} else
						if(args[0].equalsIgnoreCase("1")) {
							player.setMaxHealth(1.0);
						} else
						if(args[0].equalsIgnoreCase("2")) {
							player.setMaxHealth(2.0);
						} else 
						if(args[0].equalsIgnoreCase("3")) {
							player.setMaxHealth(3.0);
						} else 
						if(args[0].equalsIgnoreCase("4")) {
							player.setMaxHealth(4.0);
						} else 
						if(args[0].equalsIgnoreCase("5")) {
							player.setMaxHealth(5.0);
						} else 
						if(args[0].equalsIgnoreCase("6")) {
							player.setMaxHealth(6.0);
						} else
						if(args[0].equalsIgnoreCase("7")) {
							player.setMaxHealth(7.0);
						} else
						if(args[0].equalsIgnoreCase("8")) {
							player.setMaxHealth(8.0);
						} else 
						if(args[0].equalsIgnoreCase("9")) {
							player.setMaxHealth(9.0);
						} else 
						if(args[0].equalsIgnoreCase("10")) {
							player.setMaxHealth(10.0);
						} else 
						if(args[0].equalsIgnoreCase("11")) {
							player.setMaxHealth(11.0);
						} else 
						if(args[0].equalsIgnoreCase("12")) {
							player.setMaxHealth(12.0);
						} else 
						if(args[0].equalsIgnoreCase("13")) {
							player.setMaxHealth(13.0);
						} else
						if(args[0].equalsIgnoreCase("14")) {
							player.setMaxHealth(14.0);
						} else 
						if(args[0].equalsIgnoreCase("15")) {
							player.setMaxHealth(15.0);
						} else 
						if(args[0].equalsIgnoreCase("16")) {
							player.setMaxHealth(16.0);
						} else 
						if(args[0].equalsIgnoreCase("17")) {
							player.setMaxHealth(17.0);
						} else 
						if(args[0].equalsIgnoreCase("18")) {
							player.setMaxHealth(18.0);
						} else
						if(args[0].equalsIgnoreCase("19")) {
							player.setMaxHealth(19.0);
						} else 
						if(args[0].equalsIgnoreCase("20")) {
							player.setMaxHealth(20.0);
						}	
					
				}						
		
			}
		}

		// Returning false makes Bukkit also show the command's usage text from plugin.yml after
		// every call, including successful ones.
		return false;
	}
}
