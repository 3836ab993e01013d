/*
 * Spawn check that returns true only when the DO_MORTAR_SPAWNING game rule is on, the dimension
 * key equals Level.f_46429_, the biome is not warped_forest and a roll passes. The spot must also
 * be at y 8 to 119, stand on Blocks.f_50197_ or be in nether_wastes.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class NetheriteMechanicalSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean IsNether = false;
		if (world.m_6106_().m_5470_().m_46207_(ImprovisedModGameRules.DO_MORTAR_SPAWNING)) {
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
				IsNether = true;
			}
			// The roll passes when the value drawn between 1 and 10 is at most 6.0, and it is
			// drawn only if the earlier conditions hold.
			if (((y >= 8 && y <= 119) || world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_50197_
					|| world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("nether_wastes")))
					&& IsNether && 6.0 >= Mth.m_216263_(RandomSource.m_216327_(), 1, 10)
					&& !world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("warped_forest"))) {
				return true;
			}
		}
		return false;
	}
}
