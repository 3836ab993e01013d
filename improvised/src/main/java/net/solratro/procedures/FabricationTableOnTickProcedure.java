/*
 * Checks slots 0–2 of a player's FirearmCraftingGUIMenu against two fixed three-item patterns and
 * decides what slot 3 shows. A match stores 32 under im_bolt_cost in the persistent data of the
 * block entity at the FabX/FabY/FabZ position in the player capability, which
 * FabricationTableSetCoordsProcedure writes. The slot 4 count is then compared with that stored
 * cost. If it covers a non-zero cost, the pattern's result goes into slot 3 and 32 is stored under
 * im_bolt_removal; otherwise slot 3 gets a Blocks.f_50016_ stack. With no match the cost is reset
 * to 0 and slot 3 gets Blocks.f_50016_.
 */
package net.solratro.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.solratro.init.ImprovisedModBlocks;
import net.solratro.init.ImprovisedModItems;
import net.solratro.network.ImprovisedModVariables;
import net.solratro.world.inventory.FirearmCraftingGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FabricationTableOnTickProcedure {

	/**
	 * A null entity returns before any slot or block entity is touched. Any other entity reaches
	 * at least the reset at the end, because RecipeDetected starts false.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Either pattern match sets this, and it is read once at the end. The second pattern has
		// no else branch, so it never clears a match by the first.
		boolean RecipeDetected = false;
		boolean BoltDetected = false;
		// Both pattern checks run only for this menu type; otherwise control falls straight to the
		// reset below.
		if ((entity instanceof Player _plr0 ? _plr0.f_36096_ : null) instanceof FirearmCraftingGUIMenu) {
			// Pattern one needs DARKSTEEL_COG, the item from BROKEN_ARTIFACE_ARM's m_5456_, and
			// DARKSTEEL_COG. Only m_41720_ is compared, so stack sizes in slots 0–2 don't matter.
			// Each read falls back to ItemStack.f_41583_ when the menu supplies no slot Map.
			if (((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slots && _slots.get() instanceof Map _tmpslots)
					? ((Slot) _tmpslots.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ImprovisedModItems.DARKSTEEL_COG.get())
					&& ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slots && _slots.get() instanceof Map _tmpslots)
							? ((Slot) _tmpslots.get(1)).m_7993_()
							: ItemStack.f_41583_).m_41720_() == ImprovisedModBlocks.BROKEN_ARTIFACE_ARM.get().m_5456_())
					&& ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slots
							&& _slots.get() instanceof Map _tmpslots) ? ((Slot) _tmpslots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == ImprovisedModItems.DARKSTEEL_COG
									.get())) {
				RecipeDetected = true;
				// Block entity writes happen only when world.m_5776_() is false. When it is true,
				// the cost check below reads whatever im_bolt_cost the local block entity already
				// holds.
				if (!world.m_5776_()) {
					// The position is rebuilt from the capability on every use; a player without
					// the capability gets a fresh PlayerVariables instead.
					BlockPos _bp = BlockPos.m_274561_(
							(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabX,
							(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabY,
							(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabZ);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					// A missing block entity is skipped, so nothing is stored, and the reads below
					// return -1 for this position.
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("im_bolt_cost", 32);
					// The same state is passed as old and new, so this call leaves the block
					// itself unchanged.
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				// Output is granted when the slot 4 count is at least the stored im_bolt_cost and
				// that cost isn't 0. For example, 40 items against a cost of 32 passes, while 20
				// items fails and slot 3 gets Blocks.f_50016_.
				if ((new Object() {
					// Returns the count of the stack in the given slot, or 0 when the entity or
					// its menu lacks the Supplier/Map shape.
					public int getAmount(int sltid) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
						return 0;
					}
				}.getAmount(4)) >= new Object() {
					// Reads a double from the block entity's persistent data at pos, with -1
					// standing for no block entity there.
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world,
						BlockPos.m_274561_(
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabX,
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabY,
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabZ),
						"im_bolt_cost") && (new Object() {
							// This second read of the same tag feeds the != 0 test. A cost of 0
							// therefore blocks output even with slot 4 empty, where 0 >= 0 alone
							// would pass.
							public double getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128459_(tag);
								return -1;
							}
						}.getValue(world,
								BlockPos.m_274561_(
										(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ImprovisedModVariables.PlayerVariables())).FabX,
										(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ImprovisedModVariables.PlayerVariables())).FabY,
										(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ImprovisedModVariables.PlayerVariables())).FabZ),
								"im_bolt_cost") != 0)) {
					// The removal marker goes to the same block entity as the cost, again only
					// when world.m_5776_() is false; nothing in this method reads it back.
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabX,
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabY,
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabZ);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("im_bolt_removal", 32);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					// Slot 3 is replaced with exactly one MECHANICAL_ARM. Slots 0–2 and slot 4 are
					// not changed here, and m_38946_ is called on the menu afterward.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(ImprovisedModItems.MECHANICAL_ARM.get());
						_setstack.m_41764_(1);
						((Slot) _slots.get(3)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				} else {
					// The pattern matched but slot 4 can't cover the cost, so slot 3 gets a single
					// Blocks.f_50016_ stack.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(3)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			} else {
				RecipeDetected = false;
			}
			// Pattern two is checked even after pattern one, so if both matched, its slot 3 writes
			// come last. It needs the counterweight, handle and head items in slots 0, 1 and 2.
			if (((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slots && _slots.get() instanceof Map _tmpslots)
					? ((Slot) _tmpslots.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == ImprovisedModItems.KINETIC_HAMMER_COUNTERWEIGHT.get())
					&& ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slots && _slots.get() instanceof Map _tmpslots)
							? ((Slot) _tmpslots.get(1)).m_7993_()
							: ItemStack.f_41583_).m_41720_() == ImprovisedModItems.KINETIC_HAMMER_HANDLE.get())
					&& ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _slots
							&& _slots.get() instanceof Map _tmpslots) ? ((Slot) _tmpslots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == ImprovisedModItems.KINETIC_HAMMER_HEAD
									.get())) {
				RecipeDetected = true;
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(
							(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabX,
							(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabY,
							(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabZ);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128347_("im_bolt_cost", 32);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
				// Same slot 4 rule as pattern one. For example, 32 items against a cost of 32
				// passes, because the test is >=.
				if ((new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
							if (stack != null)
								return stack.m_41613_();
						}
						return 0;
					}
				}.getAmount(4)) >= new Object() {
					public double getValue(LevelAccessor world, BlockPos pos, String tag) {
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null)
							return blockEntity.getPersistentData().m_128459_(tag);
						return -1;
					}
				}.getValue(world,
						BlockPos.m_274561_(
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabX,
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabY,
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabZ),
						"im_bolt_cost") && (new Object() {
							public double getValue(LevelAccessor world, BlockPos pos, String tag) {
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128459_(tag);
								return -1;
							}
						}.getValue(world,
								BlockPos.m_274561_(
										(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ImprovisedModVariables.PlayerVariables())).FabX,
										(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ImprovisedModVariables.PlayerVariables())).FabY,
										(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new ImprovisedModVariables.PlayerVariables())).FabZ),
								"im_bolt_cost") != 0)) {
					// Unlike pattern one, slot 3 is filled with one KINETIC_HAMMER before
					// im_bolt_removal is stored.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(ImprovisedModItems.KINETIC_HAMMER.get());
						_setstack.m_41764_(1);
						((Slot) _slots.get(3)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabX,
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabY,
								(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabZ);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128347_("im_bolt_removal", 32);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				} else {
					// Slot 4 is short, so slot 3 gets Blocks.f_50016_. im_bolt_cost stays 32,
					// because RecipeDetected is true and the reset below is skipped.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_);
						_setstack.m_41764_(1);
						((Slot) _slots.get(3)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// Runs when neither pattern matched, and also when the menu isn't a
		// FirearmCraftingGUIMenu, since the flag starts false.
		if (!RecipeDetected) {
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(
						(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabX,
						(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabY,
						(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).FabZ);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// The cost is set to 0 rather than removed.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("im_bolt_cost", 0);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			// Slot 3 is overwritten with Blocks.f_50016_ whatever the menu type, as long as the
			// menu supplies a slot Map.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_);
				_setstack.m_41764_(1);
				((Slot) _slots.get(3)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
	}
}
