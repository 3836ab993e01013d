// Stand-in for Forge PlayerInvWrapper: a player's item handler: main 0-35, armour 36-39, offhand 40
// (the vanilla Inventory's own slot order).
package net.minecraftforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;

public class PlayerInvWrapper extends InvWrapper {
	public PlayerInvWrapper(Inventory inv) {
		// No per-slot armour checks, unlike Forge's combined wrappers.
		super(inv);
	}
}
