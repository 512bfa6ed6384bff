// Stand-in for the Bukkit API (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Unlike Bukkit's, damage cannot be changed or cancelled here.
 */
public class EntityDamageEvent {
	public enum DamageCause {
		ENTITY_ATTACK, FALL, DROWNING, FIRE, LAVA
	}

	private final Entity entity;
	private final DamageCause cause;
	private final double damage;

	public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public double getDamage() {
		return damage;
	}
}
