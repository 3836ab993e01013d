/*
 * Plain item with default properties and no behavior of its own.
 */
package net.solratro.item;

import net.minecraft.world.item.Item;

public class NetheriteCasingItem extends Item {
	public NetheriteCasingItem() {
		super(new Item.Properties());
	}
}
