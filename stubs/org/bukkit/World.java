// Stand-in for the Bukkit API (see README).
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
	String getName();

	Item dropItemNaturally(Location location, ItemStack item);
}
