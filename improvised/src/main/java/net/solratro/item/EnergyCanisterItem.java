/*
 * Plain item with default properties and no behavior of its own.
 */
package net.solratro.item;

import net.minecraft.world.item.Item;

public class EnergyCanisterItem extends Item {
	public EnergyCanisterItem() {
		super(new Item.Properties());
	}
}
