/*
 * Plain Item with default properties and no overridden behaviour.
 */
package net.solratro.item;

import net.minecraft.world.item.Item;

public class RedstoneChipItem extends Item {
	public RedstoneChipItem() {
		super(new Item.Properties());
	}
}
