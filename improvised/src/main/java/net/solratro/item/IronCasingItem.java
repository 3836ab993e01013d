/*
 * Plain item with default properties and no behavior of its own.
 */
package net.solratro.item;

import net.minecraft.world.item.Item;

public class IronCasingItem extends Item {
	public IronCasingItem() {
		super(new Item.Properties());
	}
}
