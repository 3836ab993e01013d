// Stand-in for Minecraft Ingredient: a set of acceptable items.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(new ItemLike[0]);
	private final ItemLike[] items;

	private Ingredient(ItemLike[] items) {
		this.items = items;
	}

	public static Ingredient m_151265_() {
		return f_43901_;
	}

	@Override
	public boolean test(ItemStack stack) {
		// The empty ingredient accepts nothing here; in Minecraft it accepts an empty stack.
		return Arrays.stream(items).anyMatch(i -> i.m_5456_() == stack.m_41720_());
	}
}
