// Stand-in for Minecraft Items: the vanilla items the mod and host name (registered as minecraft:air, minecraft:flint_and_steel).
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42409_ = new Item(new Item.Properties().m_41503_(64));
}
