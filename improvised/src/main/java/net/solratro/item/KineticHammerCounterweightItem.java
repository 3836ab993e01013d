/*
 * Plain item with default properties and no behavior of its own.
 */
package net.solratro.item;

import net.minecraft.world.item.Item;

public class KineticHammerCounterweightItem extends Item {
	public KineticHammerCounterweightItem() {
		super(new Item.Properties());
	}
}
