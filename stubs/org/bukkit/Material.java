// Stand-in for the Bukkit API (see README).
package org.bukkit;

public enum Material {
	STONE, DIRT, FIRE, END_PORTAL, IRON_ORE, GOLD_ORE, IRON_INGOT, GOLD_INGOT
}
