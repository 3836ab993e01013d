/*
 * Container menu for a fabrication table: five item slots owned by the menu, plus the player's
 * inventory. While the menu is open, a player-tick handler runs FabricationTableOnTickProcedure.
 * Taking the output consumes one item from each input slot, plus a bolt count read from the block
 * entity at the player's FabX/FabY/FabZ. Closing gives back every slot except the output.
 */
package net.solratro.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.solratro.init.ImprovisedModMenus;
import net.solratro.network.ImprovisedModVariables;
import net.solratro.procedures.FabricationTableClosedProcedure;
import net.solratro.procedures.FabricationTableOnTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class FirearmCraftingGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so every instance of this menu shares the same map.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * Set from the opening packet; all three stay 0 when extraData is null.
	 */
	public int x, y, z;
	private final IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public FirearmCraftingGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ImprovisedModMenus.FIREARM_CRAFTING_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The handler belongs to this menu instance, not to the block. Items exist only while the
		// menu is open, and closing hands them back.
		this.internal = new ItemStackHandler(5);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Slots 0–2 are inputs, 3 is the output and 4 holds bolts. customSlots maps these indices
		// to their Slot objects for get().
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 43, 16)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 79, 16)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 115, 16)));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 79, 52) {
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				// world here is the menu's field, and the lookup uses the player's stored Fab
				// position, not x/y/z. For example, 40 bolts in slot 4 with a removal value of 32
				// leave 8, as the tests check.
				super.m_142406_(entity, stack);
				ImprovisedModVariables.PlayerVariables vars = entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables());
				BlockEntity table = world.m_7702_(BlockPos.m_274561_(vars.FabX, vars.FabY, vars.FabZ));
				for (int i = 0; i < 3; i++)
					internal.extractItem(i, 1, false);
				// If no block entity is found, the three inputs are still consumed, but no bolts
				// are removed.
				if (table != null)
					internal.extractItem(4, (int) table.getPersistentData().m_128459_("im_bolt_removal"), false);
			}

			// Nothing can be placed into the output slot.
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(internal, 4, 151, 16)));
		// Main rows use inventory index sj+(si+1)*9, covering 9–35; for example, si=1, sj=2 gives
		// index 20 at (44, 102). The hotbar, indices 0–8, sits at y=142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Returns empty for every index, so shift-clicking moves nothing.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	/**
	 * The closed procedure runs before anything is returned, and only a ServerPlayer receives
	 * items. Slot 3 is skipped, so an output that was never taken is not given back.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		FabricationTableClosedProcedure.execute(entity);
		if (playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i) {
				if (i == 3)
					continue;
				playerIn.m_150109_().m_150079_(internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
			}
		}
	}

	/**
	 * Returns the live map, keyed 0–4.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@Mod.EventBusSubscriber
	public static class GUITickHandler {
		/**
		 * Runs at END of every player tick for each player whose open container is this menu; the
		 * tests rely on one tick to fill the output.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			Player entity = event.player;
			if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof FirearmCraftingGUIMenu)
				FabricationTableOnTickProcedure.execute(entity.m_9236_(), entity);
		}
	}
}
