/*
 * Runs on every player tick to track the player's main-hand item in a synced capability and to
 * drive a short re-arm cycle for the scatter blast. Each tick takes at most one of three branches.
 * A changed item is stored and, if it is the scatter blast with a zero "cooldown" tag, gets a
 * 10-tick cooldown. While the stored item is cooling down, ItemInMainHandCooldown is set to 1;
 * once the cooldown is over and that flag is still 1, a re-arm sound plays and the flag returns to
 * 0. Every capability write is followed by a sync call.
 */
package net.solratro.procedures;

import javax.annotation.Nullable;

import net.solratro.init.ImprovisedModItems;
import net.solratro.network.ImprovisedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class GlobalCooldownsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the logic runs once per tick rather than in both
		// phases.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Callers without an event pass null; the body never reads the event.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack OldItemInMainHand = ItemStack.f_41583_;
		ItemStack OldItemInOffHand = ItemStack.f_41583_;
		double OldOffHandCooldown = 0;
		double OldMainHandCooldown = 0;
		// The body runs only when the entity's m_6084_ result equals the negation of the level's
		// m_5776_ flag; on a server level that flag is false, so the result must be true.
		if (entity.m_6084_() == !world.m_5776_()) {
			// Held item changed: remember it and give the scatter blast a short switch cooldown
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != (entity
					.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).ItemInHand.m_41720_()) {
				// Only item types are compared, not counts or tags. When the capability is absent,
				// the comparison reads a fresh default PlayerVariables object instead.
				ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				// The same stack goes into both ItemInHand and FirearmBeingUsed; ifPresent writes
				// nothing when the capability is absent.
				entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ItemInHand = _setval;
					capability.FirearmBeingUsed = _setval;
					capability.syncPlayerVariables(entity);
				});
				// A stack with no "cooldown" entry reads as 0, so a fresh scatter blast also gets
				// the 10-tick switch cooldown; any nonzero value skips it.
				if ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).ItemInHand
						.m_41720_() == ImprovisedModItems.RUDEMENTERY_SCATTER_BLAST.get()
						&& (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).ItemInHand
								.m_41784_().m_128459_("cooldown") == 0) {
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ImprovisedModVariables.PlayerVariables())).ItemInHand.m_41720_(), 10);
				}
			} else if (entity instanceof Player _player && _player.m_36335_().m_41519_(
					(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).ItemInHand.m_41720_())) {
				// Reached only when the held item is unchanged this tick and still on the player's
				// cooldown; the flag is rewritten and synced on every such tick.
				double _setval = 1;
				entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ItemInMainHandCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).ItemInMainHandCooldown == 1
					&& (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).ItemInHand.m_41720_() == ImprovisedModItems.RUDEMENTERY_SCATTER_BLAST.get()) {
				// Cooldown just ended: play the re-arm sound and clear the flag
				if (world instanceof Level _level) {
					// Server levels broadcast the sound with no excluded player, while client
					// levels play it locally without distance delay.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:scattershotarm")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:scattershotarm")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Clearing the flag makes this branch fire once per cooldown. For example,
				// switching to the scatter blast starts a 10-tick cooldown, the following ticks
				// set the flag to 1, and the first tick after expiry plays the sound and clears
				// it.
				double _setval = 0;
				entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ItemInMainHandCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
