// Stand-in for Minecraft BlockState: a block in a state (the stand-in's blocks have one state each).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
	private final Block owner;

	public BlockState(Block owner) {
		this.owner = owner;
	}

	public Block m_60734_() {
		return owner;
	}

	public boolean m_60795_() {
		// Only this one air block counts, where Minecraft also counts cave air and void air.
		return owner == Blocks.f_50016_;
	}

	public boolean m_60815_() {
		return owner.f_60439_.canOcclude;
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(owner));
	}
}
