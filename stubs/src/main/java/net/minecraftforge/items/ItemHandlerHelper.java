// Stand-in for Forge ItemHandlerHelper: stack helpers, plus the insert/extract rules shared by the
// stand-in's item handlers.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		return !a.m_41619_() && !b.m_41619_() && ItemStack.m_150942_(a, b);
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size == 0)
			return ItemStack.f_41583_;
		ItemStack copy = stack.m_41777_();
		copy.m_41764_(size);
		return copy;
	}

	/** Forge's insertItem rules over a modifiable handler: returns what did not fit. */
	public static ItemStack insert(IItemHandlerModifiable h, int slot, ItemStack stack, boolean simulate) {
		if (stack.m_41619_() || !h.isItemValid(slot, stack))
			return stack;
		ItemStack existing = h.getStackInSlot(slot);
		int limit = Math.min(h.getSlotLimit(slot), stack.m_41741_());
		if (!existing.m_41619_()) {
			if (!canItemStacksStack(stack, existing))
				return stack;
			limit -= existing.m_41613_();
		}
		if (limit <= 0)
			return stack;
		boolean reachedLimit = stack.m_41613_() > limit;
		if (!simulate) {
			int add = reachedLimit ? limit : stack.m_41613_();
			h.setStackInSlot(slot, copyStackWithSize(stack, existing.m_41619_() ? add : existing.m_41613_() + add));
		}
		return reachedLimit ? copyStackWithSize(stack, stack.m_41613_() - limit) : ItemStack.f_41583_;
	}

	/** Forge's extractItem rules over a modifiable handler: returns what was (or would be) taken. */
	public static ItemStack extract(IItemHandlerModifiable h, int slot, int amount, boolean simulate) {
		ItemStack existing = h.getStackInSlot(slot);
		if (amount == 0 || existing.m_41619_())
			return ItemStack.f_41583_;
		int toExtract = Math.min(amount, existing.m_41741_());
		if (existing.m_41613_() <= toExtract) {
			if (!simulate)
				h.setStackInSlot(slot, ItemStack.f_41583_);
			return simulate ? existing.m_41777_() : existing;
		}
		if (!simulate)
			h.setStackInSlot(slot, copyStackWithSize(existing, existing.m_41613_() - toExtract));
		return copyStackWithSize(existing, toExtract);
	}
}
