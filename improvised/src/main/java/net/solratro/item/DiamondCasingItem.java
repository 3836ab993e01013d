/*
 * Plain item with default properties and no behavior of its own.
 */
package net.solratro.item;

import net.minecraft.world.item.Item;

public class DiamondCasingItem extends Item {
	public DiamondCasingItem() {
		super(new Item.Properties());
	}
}
