/*
 * This handles one tick of a fuel-driven propulsion item whose fuel is an "im_fuel" NBT double on
 * the stack. On the server, a living entity on the ground refills one unit per call, up to 100.
 * While the trigger is held, no firearm is in use, the entity is airborne and fuel remains, it
 * adds look-direction velocity plus lift chosen by movement state. It then plays a sound, sends
 * particles and spends one unit.
 */
package net.solratro.procedures;

import net.solratro.network.ImprovisedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PropulsionUnitOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double SprintingModifier = 0;
		double CrouchingModifier = 0;
		double SprintingYModifier = 0;
		// A missing key reads as 0. The refill runs only while the value is strictly below 100, so
		// from 99 it reaches 100 and stops.
		if (!world.m_5776_() && entity.m_6084_() && entity.m_20096_() && 100 > itemstack.m_41784_().m_128459_("im_fuel")) {
			itemstack.m_41784_().m_128347_("im_fuel", (itemstack.m_41784_().m_128459_("im_fuel") + 1));
		}
		// Comparing FirearmBeingUsed's item with the empty stack's item means thrust happens only
		// when no firearm is in use.
		if ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ImprovisedModVariables.PlayerVariables())).TriggerPressedDown
				&& (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FirearmBeingUsed.m_41720_() == ItemStack.f_41583_
						.m_41720_()
				&& !entity.m_20096_() && 0 < itemstack.m_41784_().m_128459_("im_fuel")) {
			// Sprinting favours forward push (0.1, lift 0.03), crouching favours lift (0.04, lift
			// 0.1), and plain movement sits between them (0.08, 0.06).
			if (entity.m_20142_()) {
				SprintingModifier = 0.1;
				SprintingYModifier = 0.03;
			} else if (!entity.m_6144_()) {
				SprintingModifier = 0.08;
				SprintingYModifier = 0.06;
			} else {
				SprintingModifier = 0.04;
				SprintingYModifier = 0.1;
			}
			// For example, sprinting while looking along +X adds 0.1 to X and 0.03 to Y velocity
			// on each call.
			entity.m_20256_(new Vec3(
					entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * SprintingModifier,
					entity.m_20184_().m_7098_() + SprintingYModifier, entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * SprintingModifier));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sand.break")), SoundSource.NEUTRAL, 1, (float) Mth.m_216263_(RandomSource.m_216327_(), 1.7, 1.8));
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sand.break")), SoundSource.NEUTRAL, 1,
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1.7, 1.8), false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, x, y + 0.5, z, (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 2), 0.2, 0.0, 0.2, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175834_, x, y + 0.5, z, (int) Mth.m_216263_(RandomSource.m_216327_(), 1, 2), 0.2, 0.0, 0.2, 0.05);
			// Unlike the refill, this block has no side check, so the decrement runs on whichever
			// side calls it. A stack at 1 drops to 0, and later airborne calls skip thrust until
			// it refills.
			itemstack.m_41784_().m_128347_("im_fuel", (itemstack.m_41784_().m_128459_("im_fuel") - 1));
		}
	}
}
