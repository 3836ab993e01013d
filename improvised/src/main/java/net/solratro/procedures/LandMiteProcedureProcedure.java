/*
 * Runs the land mite's timers, which are kept as doubles in its persistent data. Each call lowers
 * PrimeCooldown and PrimeActiveAbility by one while they are positive. PrimeActiveAbility also
 * drives the primed ability: warning particles and the warningchime sound fire at 60, 40, 20 and
 * 10. At 0 the entity is passed to the explosion call at x, y, z, PrimeCooldown is set to 40, and
 * the entity is queued to return to its saved position. The two check procedures read the same
 * PrimeActiveAbility key.
 */
package net.solratro.procedures;

import net.solratro.ImprovisedMod;
import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LandMiteProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing changes while world's m_5776_ flag is set or while m_6084_ is false, so both
		// counters freeze in those states.
		if (!world.m_5776_() && entity.m_6084_()) {
			if (entity.getPersistentData().m_128459_("PrimeCooldown") > 0) {
				entity.getPersistentData().m_128347_("PrimeCooldown", (entity.getPersistentData().m_128459_("PrimeCooldown") - 1));
			}
			// The decrement runs before the milestone checks, so the checks see the new value.
			// Starting from 80, chimes play on the 20th, 40th, 60th and 70th calls, and the
			// explosion comes on the 80th.
			if (entity.getPersistentData().m_128459_("PrimeActiveAbility") > 0) {
				entity.getPersistentData().m_128347_("PrimeActiveAbility", (entity.getPersistentData().m_128459_("PrimeActiveAbility") - 1));
				// These are exact comparisons on a double, so only whole-number counts reach the
				// milestones. A count of 60.5 steps to 0.5 and then to -0.5, passing every
				// milestone and 0 without firing.
				if (entity.getPersistentData().m_128459_("PrimeActiveAbility") == 60) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), x, (y + 0.5), z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:" + ("warningchime"))), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:" + ("warningchime"))), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				if (entity.getPersistentData().m_128459_("PrimeActiveAbility") == 40) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), x, (y + 0.5), z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:" + ("warningchime"))), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:" + ("warningchime"))), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				if (entity.getPersistentData().m_128459_("PrimeActiveAbility") == 20) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), x, (y + 0.5), z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:" + ("warningchime"))), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:" + ("warningchime"))), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				if (entity.getPersistentData().m_128459_("PrimeActiveAbility") == 10) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), x, (y + 0.5), z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:" + ("warningchime"))), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:" + ("warningchime"))), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				// This is reached only on the call that moves the count from 1 to 0, because the
				// enclosing check needs a positive value before the decrement. Later calls skip
				// the whole block. The saved position comes from the entity itself, which may
				// differ from the x, y, z passed in.
				if (entity.getPersistentData().m_128459_("PrimeActiveAbility") == 0) {
					entity.getPersistentData().m_128347_("Xcoord", (entity.m_20185_()));
					entity.getPersistentData().m_128347_("Ycoord", (entity.m_20186_()));
					entity.getPersistentData().m_128347_("Zcoord", (entity.m_20189_()));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The explosion is at x, y, z with the entity as its source, 2 and
							// false as arguments, and ExplosionInteraction.MOB.
							_level.m_255391_(entity, x, y, z, 2, false, Level.ExplosionInteraction.MOB);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0.2, 0.2, 0.2, 0.05);
					// PrimeCooldown restarts at 40, and the first step of each later call lowers
					// it by one.
					entity.getPersistentData().m_128347_("PrimeCooldown", 40);
					// Move the entity back to the position saved before the explosion
					ImprovisedMod.queueServerWork(2, () -> {
						if (entity.m_6084_()) {
							{
								Entity _ent = (entity);
								_ent.m_6021_((entity.getPersistentData().m_128459_("Xcoord")), (entity.getPersistentData().m_128459_("Ycoord")), (entity.getPersistentData().m_128459_("Zcoord")));
								// For a ServerPlayer, the same coordinates are also passed through
								// f_8906_ together with the entity's m_146908_ and m_146909_
								// values.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("Xcoord")), (entity.getPersistentData().m_128459_("Ycoord")),
											(entity.getPersistentData().m_128459_("Zcoord")), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					});
				}
			}
		}
	}
}
