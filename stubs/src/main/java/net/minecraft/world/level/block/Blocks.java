// Stand-in for Minecraft Blocks: the vanilla blocks the mod and host name
// (minecraft:air, minecraft:stone, minecraft:fire, minecraft:nether_bricks).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_());
	public static final Block f_50069_ = new Block(Properties.m_284310_().m_60913_(1.5f, 6f));
	public static final Block f_50083_ = new Block(Properties.m_284310_().m_60910_());
	public static final Block f_50197_ = new Block(Properties.m_284310_().m_60913_(2f, 6f));
}
