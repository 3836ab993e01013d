/*
 * Sets both TriggerPressed and TriggerPressedDown to true in the player-variables capability,
 * syncing after each write. A null entity returns at once, and an entity without the capability is
 * left unchanged.
 */
package net.solratro.procedures;

import net.solratro.network.ImprovisedModVariables;
import net.minecraft.world.entity.Entity;

public class ShootFirearmOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TriggerPressed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The two flags are written by separate capability lookups, so the sync runs twice.
			boolean _setval = true;
			entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TriggerPressedDown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
