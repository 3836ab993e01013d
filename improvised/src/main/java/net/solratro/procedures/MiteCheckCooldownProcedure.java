/*
 * Returns true while the mite's ability countdown is running: world's m_5776_ flag is false and
 * PrimeActiveAbility is above 0.
 */
package net.solratro.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MiteCheckCooldownProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		// A null entity yields false.
		if (entity == null)
			return false;
		if (!world.m_5776_() && entity.getPersistentData().m_128459_("PrimeActiveAbility") > 0) {
			return true;
		} else {
			return false;
		}
	}
}
