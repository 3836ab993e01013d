// Stand-in for Minecraft Explosion: hurts living entities within twice its power as vanilla does
// (no block breaking, no knockback).
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Level level;
	@Nullable
	private final Entity source;
	private final double x, y, z;
	private final float radius;

	/**
	 * The fire flag is dropped, so no fire is ever placed.
	 */
	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
	}

	public Vec3 center() {
		return new Vec3(x, y, z);
	}

	void hurtEntities() {
		double r = radius * 2.0;
		Vec3 c = center();
		for (Entity e : level.m_6249_(source, new AABB(x - r - 1, y - r - 1, z - r - 1, x + r + 1, y + r + 1, z + r + 1), e -> e instanceof LivingEntity)) {
			double dist = Math.sqrt(e.m_20238_(c)) / r;
			if (dist <= 1.0) {
				// Minecraft also scales impact by how much of the entity the blast can see; here
				// walls never shield.
				double impact = 1.0 - dist;
				e.m_6469_(level.m_269111_().m_269036_(source, source), (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * r + 1.0));
			}
		}
	}
}
