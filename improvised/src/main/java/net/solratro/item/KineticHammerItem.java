/*
 * Item whose properties set m_41503_ to 1000, and whose m_7579_ hook passes every call to
 * ToolHitHandlerProcedure.
 */
package net.solratro.item;

import net.solratro.procedures.ToolHitHandlerProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class KineticHammerItem extends Item {
	public KineticHammerItem() {
		super(new Item.Properties().m_41503_(1000));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is computed first and returned unchanged. The procedure runs after
		// it, with the target's level and position, the target, the attacker and the stack.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		ToolHitHandlerProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity, itemstack);
		return retval;
	}
}
