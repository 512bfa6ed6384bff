// Stand-in for the Bukkit API (see README).
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), DARK_PURPLE('5');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
