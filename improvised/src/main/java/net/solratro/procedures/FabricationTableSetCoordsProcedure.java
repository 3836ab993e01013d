/*
 * Stores the given x, y and z in the entity's player-variables capability as FabX, FabY and FabZ,
 * calling syncPlayerVariables after each field, so one call syncs three times.
 */
package net.solratro.procedures;

import net.solratro.network.ImprovisedModVariables;
import net.minecraft.world.entity.Entity;

public class FabricationTableSetCoordsProcedure {

	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = x;
			// When the capability is absent, ifPresent skips both the write and the sync, leaving
			// unchanged the coordinates that FabricationTableOnTickProcedure reads.
			entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FabX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = y;
			entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FabY = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = z;
			entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FabZ = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
