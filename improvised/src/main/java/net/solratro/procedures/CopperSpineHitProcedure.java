/*
 * On hit, sets f_19802_ to 0 for a LivingEntity whose m_20147_ is false.
 */
package net.solratro.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CopperSpineHitProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_20147_()) {
			if (entity instanceof LivingEntity) {
				entity.f_19802_ = 0;
			}
		}
	}
}
