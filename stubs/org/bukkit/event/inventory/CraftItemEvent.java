// Stand-in for the Bukkit API (see README).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;

public class CraftItemEvent {
	private final HumanEntity whoClicked;

	public CraftItemEvent(HumanEntity whoClicked) {
		this.whoClicked = whoClicked;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}
}
