// Stand-in for Minecraft ItemSupplier: an entity shown as an item (thrown-item rendering).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack m_7846_();
}
