/*
 * Clears both trigger flags, TriggerHeld and TriggerPressedDown, in the entity's player-variables
 * capability, syncing after each write, so a release runs syncPlayerVariables twice. A null
 * entity, or one without the capability, changes nothing.
 */
package net.solratro.procedures;

import net.solratro.network.ImprovisedModVariables;
import net.minecraft.world.entity.Entity;

public class TriggerKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TriggerHeld = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TriggerPressedDown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
