// Stand-in for the Bukkit API (see README).
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static StandInServer server;

	public static PluginManager getPluginManager() {
		return server;
	}

	public static int broadcastMessage(String message) {
		return server.broadcast(message);
	}

	public static Player getPlayer(String name) {
		// Exact case-sensitive lookup; Bukkit's getPlayer also accepts a case-insensitive name
		// prefix.
		return server.players.get(name);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.console;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatch(sender, commandLine);
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.commands.get(name);
	}
}
