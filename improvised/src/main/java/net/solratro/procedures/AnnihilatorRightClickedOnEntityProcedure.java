/*
 * Reacts to sourceentity acting on entity: if m_6144_ holds for the source, entity gets
 * m_20260_(true) and, when living, m_21011_ on the off hand; otherwise a living entity gets
 * m_21011_ on the main hand.
 */
package net.solratro.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AnnihilatorRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity.m_6144_()) {
			entity.m_20260_(true);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
	}
}
