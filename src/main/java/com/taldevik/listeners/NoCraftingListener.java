/*
 * While nocrafting is set, the player who completes a craft takes 100 damage and then gets a
 * challenge-over message sent only to them. The craft is not cancelled.
 */
package com.taldevik.listeners;

import com.taldevik.commands.Command_NoCrafting;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class NoCraftingListener implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onCraft(CraftItemEvent ce) {
		if(Command_NoCrafting.nocrafting) {
			HumanEntity p = ce.getWhoClicked();
			p.damage(100d);
			p.sendMessage("§1[§c§lChallenge§1] §4" + p.getName() + " §ehat §5ein Item gecraftet! §eDadurch ist die Challenge vorbei!");
		}
	}
}
