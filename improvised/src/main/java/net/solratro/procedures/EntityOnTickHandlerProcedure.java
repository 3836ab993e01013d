/*
 * Per-call effects for an entity. With 5% chance it emits radiationclick particles and sound at
 * the entity's position. While the persistent flag TESTT is set it counts calls in Test, sets off
 * 50 random explosions up to 100 blocks away on each axis every call, and removes the entity once
 * Test passes 20.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityOnTickHandlerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double X = 0;
		double Y = 0;
		double Z = 0;
		if (Math.random() < 0.05) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ImprovisedModParticleTypes.RADIATION_CLICK_PARTICLE.get(), x, (y + 0.5), z, ((int) Mth.m_216263_(RandomSource.m_216327_(), 1, 10)), 0.525, 0.525, 0.525, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:radiationclick")), SoundSource.NEUTRAL, 1, Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:radiationclick")), SoundSource.NEUTRAL, 1, Mth.m_216271_(RandomSource.m_216327_(), 0, 1), false);
				}
			}
		}
		if (entity.getPersistentData().m_128471_("TESTT")) {
			entity.getPersistentData().m_128347_("Test", (entity.getPersistentData().m_128459_("Test") + 1));
			for (int index0 = 0; index0 < 50; index0++) {
				X = Mth.m_216263_(RandomSource.m_216327_(), -100, 100);
				Y = Mth.m_216263_(RandomSource.m_216327_(), -100, 100);
				Z = Mth.m_216263_(RandomSource.m_216327_(), -100, 100);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_254849_(null, (x + X), (y + Y), (z + Z), (float) Mth.m_216263_(RandomSource.m_216327_(), 1, 10), Level.ExplosionInteraction.TNT);
				}
			}
			// If Test starts at 0 it reaches 21 on the 21st flagged call, so removal follows after
			// 21 × 50 = 1050 explosions, as the loop runs before this check.
			if (entity.getPersistentData().m_128459_("Test") > 20) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
