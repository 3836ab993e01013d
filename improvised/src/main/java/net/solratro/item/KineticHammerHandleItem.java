/*
 * Plain item with default properties and no behavior of its own.
 */
package net.solratro.item;

import net.minecraft.world.item.Item;

public class KineticHammerHandleItem extends Item {
	public KineticHammerHandleItem() {
		super(new Item.Properties());
	}
}
