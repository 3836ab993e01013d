/*
 * Returns true when ExplosiveUseDuration in the player-variables capability is zero or more. A
 * negative value or a null entity gives false, and a missing capability reads a default instance.
 */
package net.solratro.procedures;

import net.solratro.network.ImprovisedModVariables;
import net.minecraft.world.entity.Entity;

public class RudimentaryStingerUseConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).ExplosiveUseDuration >= 0) {
			return true;
		} else {
			return false;
		}
	}
}
