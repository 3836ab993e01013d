/*
 * On the end phase of every player tick, this copies the player's sprint state and attack charge
 * into the player-variables capability, syncing after each write. It then runs the kinetic hammer
 * air state. While KineticHammerAirLogic is set, the player gets a +1 additive entity-reach
 * modifier under a fixed UUID. While also airborne, the player is pushed along the horizontal look
 * direction in proportion to KineticHammerStacks, with particles and a chance-based click sound.
 * Landing clears both the flag and the stacks, and while the flag is off the reach modifier is
 * removed.
 */
package net.solratro.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.solratro.init.ImprovisedModParticleTypes;
import net.solratro.network.ImprovisedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerOnTickHandlerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// PlayerTickEvent fires in both the START and END phases, so filtering on END runs the
			// body once per tick.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Lets other code run the same logic without an event; the private overload does not read the
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The sprint flag is written and synced every tick, even when it has not changed.
		if (entity.m_20142_()) {
			{
				boolean _setval = true;
				entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SprintingLogic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SprintingLogic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// AttackCharge holds the ticks the attack has charged (attack-strength scale times the
		// item's attack delay), copied every tick like SprintingLogic.
		{
			double _setval = entity instanceof Player _plr ? _plr.m_36403_(0) * _plr.m_36333_() : 0;
			entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackCharge = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// orElse with a fresh PlayerVariables means an entity without the capability reads default
		// values instead of failing.
		if ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ImprovisedModVariables.PlayerVariables())).KineticHammerAirLogic) {
			// Precondition: the entity must be a LivingEntity, because the cast is unchecked. The
			// tick event always passes a Player. Looking up by the fixed UUID means repeated ticks
			// add the modifier only once, and the removal below finds it by the same UUID.
			if (((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get())
					.m_22111_(UUID.fromString("1a0a13e5-b506-45d5-8b3e-a75d92c96697")) == null) {
				if (!((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get())
						.m_22109_(new AttributeModifier(UUID.fromString("1a0a13e5-b506-45d5-8b3e-a75d92c96697"), "Kinetic_Hammer_Range_Modifier", 1, AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get()).m_22118_(
							new AttributeModifier(UUID.fromString("1a0a13e5-b506-45d5-8b3e-a75d92c96697"), "Kinetic_Hammer_Range_Modifier", 1, AttributeModifier.Operation.ADDITION));
				}
			}
			// Only X and Z velocity change, by look component × 0.02 × stacks per tick. For
			// example, 3 stacks while looking straight along +X adds 0.06 to X velocity each tick,
			// and vertical velocity is left as is.
			if (!entity.m_20096_()) {
				entity.m_20256_(new Vec3(
						entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.02
								* (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ImprovisedModVariables.PlayerVariables())).KineticHammerStacks,
						entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.02
								* (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ImprovisedModVariables.PlayerVariables())).KineticHammerStacks));
				// Two particles every airborne tick, centred at half the body height and spread by
				// half the bounding box on each axis; particles are sent only on a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ImprovisedModParticleTypes.RADIATION_CLICK_PARTICLE.get(), x, y + entity.m_20206_() * 0.5, z, 2, entity.m_20205_() * 0.5,
							entity.m_20206_() * 0.5, entity.m_20205_() * 0.5, 0.01);
				// The chance is 0.25 × stacks per tick. With 2 stacks it is 50%, and with 4 or
				// more it is certain because Math.random() is below 1. The burst is 3 × stacks
				// particles, truncated to an int, so 2 stacks gives 6.
				if (Math.random() < 0.25 * (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ImprovisedModVariables.PlayerVariables())).KineticHammerStacks) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ImprovisedModParticleTypes.RADIATION_CLICK_PARTICLE.get(), x, y + entity.m_20206_() * 0.5, z,
								(int) (3 * (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).KineticHammerStacks),
								entity.m_20205_() * 0.5, entity.m_20206_() * 0.5, entity.m_20205_() * 0.5, 0.01);
					if (world instanceof Level _level) {
						// The server broadcasts the sound to nearby players, while the client
						// plays it locally. The pitch comes from a 1..1 integer range, so it is 1.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:radiationclick")), SoundSource.PLAYERS, 1,
									Mth.m_216271_(RandomSource.m_216327_(), 1, 1));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:radiationclick")), SoundSource.PLAYERS, 1,
									Mth.m_216271_(RandomSource.m_216327_(), 1, 1), false);
						}
					}
				}
			} else {
				{
					// Landing while the flag is set ends the air state. The flag and the stacks
					// are reset here, so the next tick takes the else branch and drops the reach
					// modifier.
					boolean _setval = false;
					entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KineticHammerAirLogic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.KineticHammerStacks = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// The reach modifier is removed only when present, so this is a no-op on most ticks.
			if (((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get())
					.m_22111_(UUID.fromString("1a0a13e5-b506-45d5-8b3e-a75d92c96697")) != null) {
				((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get()).m_22120_(UUID.fromString("1a0a13e5-b506-45d5-8b3e-a75d92c96697"));
			}
		}
	}
}
