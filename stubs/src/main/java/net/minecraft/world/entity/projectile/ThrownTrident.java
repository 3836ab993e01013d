// Stand-in for Minecraft ThrownTrident: a thrown trident; only its type is used (instanceof checks), so nothing constructs one.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * This is abstract here; vanilla's ThrownTrident is concrete.
 */
public abstract class ThrownTrident extends AbstractArrow {
	protected ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
		super(type, level);
	}
}
