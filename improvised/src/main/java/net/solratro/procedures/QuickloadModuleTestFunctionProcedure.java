/*
 * When a living entity's off-hand holds the RUDEMENTERYSCATTERSHOT item, this writes 10 to that
 * stack's "IM_cdreduction" NBT double, creating the tag if needed. Any other entity or item is
 * left unchanged.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class QuickloadModuleTestFunctionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ImprovisedModItems.RUDEMENTERYSCATTERSHOT.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("IM_cdreduction", 10);
		}
	}
}
