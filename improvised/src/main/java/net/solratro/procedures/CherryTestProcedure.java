/*
 * Sets the m_20242_ flag to true on both the hit entity and the projectile, and does nothing if
 * either is null.
 */
package net.solratro.procedures;

import net.minecraft.world.entity.Entity;

public class CherryTestProcedure {
	public static void execute(Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		entity.m_20242_(true);
		immediatesourceentity.m_20242_(true);
	}
}
