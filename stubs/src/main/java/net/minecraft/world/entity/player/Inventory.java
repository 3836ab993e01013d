// Stand-in for Minecraft Inventory: 36 main slots (0-8 hotbar), 4 armour (36-39: feet, legs, chest, head), 1 offhand (40), and the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final ItemStack[] f_35974_ = new ItemStack[36];
	public final ItemStack[] f_35975_ = new ItemStack[4];
	public final ItemStack[] f_35976_ = new ItemStack[1];
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		f_35978_ = player;
		m_6211_();
	}

	private ItemStack[] compartment(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private static int index(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : 0;
	}

	public ItemStack m_36056_() {
		return f_35974_[f_35977_];
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public boolean m_7983_() {
		for (int i = 0; i < 41; i++)
			if (!m_8020_(i).m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return compartment(slot)[index(slot)];
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		compartment(slot)[index(slot)] = stack;
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		ItemStack stack = m_8020_(slot);
		return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(count);
	}

	@Override
	public ItemStack m_8016_(int slot) {
		ItemStack stack = m_8020_(slot);
		m_6836_(slot, ItemStack.f_41583_);
		return stack;
	}

	/**
	 * This does nothing here, while vanilla increments the inventory's change counter.
	 */
	@Override
	public void m_6596_() {
	}

	/**
	 * This is only an identity check; vanilla also fails for a removed player or one more than 8
	 * blocks away.
	 */
	@Override
	public boolean m_6542_(Player player) {
		return player == f_35978_;
	}

	@Override
	public void m_6211_() {
		Arrays.fill(f_35974_, ItemStack.f_41583_);
		Arrays.fill(f_35975_, ItemStack.f_41583_);
		Arrays.fill(f_35976_, ItemStack.f_41583_);
	}

	public int m_36062_() {
		for (int i = 0; i < 36; i++)
			if (f_35974_[i].m_41619_())
				return i;
		return -1;
	}

	/** Vanilla add: first tops up equal stacks (selected slot, offhand, then main slots in order), then the first free main slot. True if any of it went in. */
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		int[] order = new int[38];
		order[0] = f_35977_;
		order[1] = 40;
		for (int i = 0; i < 36; i++)
			order[i + 2] = i;
		for (int slot : order) {
			ItemStack in = m_8020_(slot);
			if (!in.m_41619_() && ItemStack.m_150942_(in, stack) && in.m_41613_() < in.m_41741_()) {
				int n = Math.min(stack.m_41613_(), in.m_41741_() - in.m_41613_());
				in.m_41769_(n);
				stack.m_41774_(n);
				if (stack.m_41619_())
					return true;
			}
		}
		int free = m_36062_();
		if (free >= 0) {
			// The whole remainder goes into one free slot, even past the item's stack limit;
			// vanilla splits it by max stack size across free slots.
			f_35974_[free] = stack.m_41777_();
			stack.m_41764_(0);
			return true;
		}
		return stack.m_41613_() < before;
	}

	/** Puts the stack back, dropping what does not fit at the player's feet. */
	public void m_150079_(ItemStack stack) {
		m_36054_(stack);
		if (!stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}

	/** Each stack's inventoryTick, then each worn piece's armour tick (Forge). */
	public void m_36068_() {
		for (int i = 0; i < 41; i++) {
			ItemStack stack = m_8020_(i);
			if (!stack.m_41619_())
				stack.m_41720_().m_6883_(stack, f_35978_.m_9236_(), f_35978_, index(i), i == f_35977_);
		}
		for (ItemStack stack : f_35975_)
			if (!stack.m_41619_())
				stack.m_41720_().onArmorTick(stack, f_35978_.m_9236_(), f_35978_);
	}
}
