// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.potion.PotionEffect;

public interface Player extends HumanEntity {
	World getWorld();

	void setHealth(double health);

	double getMaxHealth();

	void setMaxHealth(double health);

	void setFoodLevel(int value);

	boolean addPotionEffect(PotionEffect effect);

	boolean performCommand(String command);
}
