/*
 * Item type whose only setting is the m_41487_(1) property.
 */
package net.solratro.item;

import net.minecraft.world.item.Item;

public class PistolItem extends Item {
	public PistolItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
