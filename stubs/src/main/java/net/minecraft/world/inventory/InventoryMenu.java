// Stand-in for Minecraft InventoryMenu: the player's own inventory menu (its 36 main slots).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		// Vanilla also has crafting, armour and offhand slots.
		for (int i = 0; i < 36; i++)
			m_38897_(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}
