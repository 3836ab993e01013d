/*
 * Plain Item with default properties and no overridden behaviour.
 */
package net.solratro.item;

import net.minecraft.world.item.Item;

public class RedstoneCellItem extends Item {
	public RedstoneCellItem() {
		super(new Item.Properties());
	}
}
