/*
 * Records each critical-hit event in the PLAYER_VARIABLES_CAPABILITY data. On the server side,
 * CriticalModifier gets the event's damage modifier for a vanilla critical and 1 otherwise, then
 * syncPlayerVariables pushes the change for that entity. The public overload runs the same update
 * without an event, and the event is never read.
 */
package net.solratro.procedures;

import javax.annotation.Nullable;

import net.solratro.network.ImprovisedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerOnCriticalHandlerProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.isVanillaCritical(), event.getDamageModifier());
	}

	public static void execute(LevelAccessor world, Entity sourceentity, boolean isvanillacritical, double damagemodifier) {
		execute(null, world, sourceentity, isvanillacritical, damagemodifier);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity, boolean isvanillacritical, double damagemodifier) {
		if (sourceentity == null)
			return;
		if (!world.m_5776_()) {
			if (isvanillacritical) {
				{
					// The value is copied into a local so the lambda captures an effectively final
					// variable; ifPresent skips entities without the capability.
					double _setval = damagemodifier;
					sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.CriticalModifier = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			} else {
				{
					double _setval = 1;
					sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.CriticalModifier = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
		}
	}
}
