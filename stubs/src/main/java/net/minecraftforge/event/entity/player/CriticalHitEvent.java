// Stand-in for Forge CriticalHitEvent: posted as a player attacks, to decide and scale a critical hit.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

@Event.HasResult
public class CriticalHitEvent extends PlayerEvent {
	private final Entity target;
	private final boolean vanillaCritical;
	private float damageModifier;

	public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
		super(player);
		this.target = target;
		this.damageModifier = damageModifier;
		this.vanillaCritical = vanillaCritical;
	}

	public float getDamageModifier() {
		return damageModifier;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}
}
