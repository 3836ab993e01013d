/*
 * Returns true when world's m_5776_ flag is false and PrimeActiveAbility is 0 or less.
 */
package net.solratro.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MiteCheckDisabledProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// If the flag is set, this and the cooldown check both return false.
		if (!world.m_5776_() && !(entity.getPersistentData().m_128459_("PrimeActiveAbility") > 0)) {
			return true;
		} else {
			return false;
		}
	}
}
