/*
 * Returns 1 when the stack's boolean "im_is_upgraded" tag is true, otherwise 0, including when the
 * key is absent.
 */
package net.solratro.procedures;

import net.minecraft.world.item.ItemStack;

public class Isfirearmupgraded_ProviderProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128471_("im_is_upgraded")) {
			return 1;
		}
		return 0;
	}
}
