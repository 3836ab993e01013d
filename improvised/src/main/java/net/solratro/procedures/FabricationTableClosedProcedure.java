/*
 * Writes a one-count Blocks.f_50016_ stack into slot 3 of the player's slot map, then calls
 * m_38946_ on the same menu.
 */
package net.solratro.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class FabricationTableClosedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Does nothing unless the entity is a Player whose f_36096_ is a Supplier that yields a
		// Map of slots.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			ItemStack _setstack = new ItemStack(Blocks.f_50016_);
			_setstack.m_41764_(1);
			((Slot) _slots.get(3)).m_5852_(_setstack);
			_player.f_36096_.m_38946_();
		}
	}
}
