/*
 * Gives a mortar entity a serial name. It picks prefix M for the five plain mortar types or MG for
 * CopperMortarGirlEntity, increments the world-wide SerialCodeCounter and syncs it, then names the
 * entity from prefix, counter, world.m_8044_() and the current month and year.
 */
package net.solratro.procedures;

import java.util.Calendar;

import net.solratro.entity.CopperMortarEntity;
import net.solratro.entity.CopperMortarGirlEntity;
import net.solratro.entity.DiamondMortarEntity;
import net.solratro.entity.GoldenMortarEntity;
import net.solratro.entity.IronMortarEntity;
import net.solratro.entity.NetheriteMortarEntity;
import net.solratro.network.ImprovisedModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CopperMortarRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any other entity type keeps this empty prefix, so its name starts with the counter,
		// which still advances.
		String IdentifierName = "";
		if ((entity instanceof GoldenMortarEntity || entity instanceof DiamondMortarEntity || entity instanceof CopperMortarEntity || entity instanceof IronMortarEntity || entity instanceof NetheriteMortarEntity)) {
			IdentifierName = "M";
		}
		if (entity instanceof CopperMortarGirlEntity) {
			IdentifierName = "MG";
		}
		ImprovisedModVariables.WorldVariables.get(world).SerialCodeCounter = ImprovisedModVariables.WorldVariables.get(world).SerialCodeCounter + 1;
		ImprovisedModVariables.WorldVariables.get(world).syncData(world);
		// DecimalFormat("##") adds no zero padding and no fraction digits, so a counter of 7
		// prints as 7; Calendar.MONTH is zero-based, hence the +1, and month and year are joined
		// with no separator.
		entity.m_6593_((Component.m_237113_(IdentifierName + "" + new java.text.DecimalFormat("##").format(ImprovisedModVariables.WorldVariables.get(world).SerialCodeCounter) + "-" + world.m_8044_() + "-"
				+ (Calendar.getInstance().get(Calendar.MONTH) + 1) + "" + Calendar.getInstance().get(Calendar.YEAR))));
	}
}
