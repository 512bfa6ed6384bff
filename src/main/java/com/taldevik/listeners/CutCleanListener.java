/*
 * While the cutclean flag is on, iron and gold ore break into the matching ingot instead of their
 * normal drops; other blocks, or the flag being off, leave the event untouched.
 */
package com.taldevik.listeners;

import com.taldevik.commands.Command_CutClean;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class CutCleanListener implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent bb) {
		if(Command_CutClean.cutclean) {
			Block b = bb.getBlock();
			if(b.getType() == Material.IRON_ORE) {
				// Disabling drops first stops the ore item from dropping alongside the ingot.
				bb.setDropItems(false);
				b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(Material.IRON_INGOT));
			}
			else if(b.getType() == Material.GOLD_ORE) {
				bb.setDropItems(false);
				b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(Material.GOLD_INGOT));
			}
		}
	}
}
