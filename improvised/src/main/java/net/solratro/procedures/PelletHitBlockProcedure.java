/*
 * Spawns one BULLET_HIT_SPARK particle at the hitting entity's position, passing 1 and four zeros
 * to m_8767_; it does nothing for a null entity or a level that is not a ServerLevel.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PelletHitBlockProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ImprovisedModParticleTypes.BULLET_HIT_SPARK.get(),
					immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0,
					0, 0, 0);
	}
}
