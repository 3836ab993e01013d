// Stand-in for Minecraft Arrow: the plain arrow; only its type is used (instanceof checks), so nothing constructs one.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * This is abstract here; vanilla's Arrow is concrete.
 */
public abstract class Arrow extends AbstractArrow {
	protected Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}
}
