package net.solratro.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpineWhileFlyingProcedure {
	/**
	 * Both the hit entity and the direct source are required. A particle is emitted on every call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0, 0, 0, 0.01);
		// The first call only marks the projectile and turns its gravity off. Later calls count
		// IM_duration on the projectile, so each one counts its own steps. Gravity comes back once
		// that count reaches 6.
		if (immediatesourceentity.getPersistentData().m_128471_("IM_set") == false) {
			immediatesourceentity.getPersistentData().m_128379_("IM_set", true);
			immediatesourceentity.m_20242_(true);
		} else {
			immediatesourceentity.getPersistentData().m_128347_("IM_duration", (immediatesourceentity.getPersistentData().m_128459_("IM_duration") + 1));
			if (immediatesourceentity.getPersistentData().m_128459_("IM_duration") >= 6) {
				immediatesourceentity.m_20242_(false);
			}
		}
	}
}
