/*
 * A plain block that is also an entity block and attaches an IronLandMineBlockEntity at each
 * position, with no interaction or ticking of its own.
 */
package net.solratro.block;

import net.solratro.block.entity.IronLandMineBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IronLandMineBlock extends Block implements EntityBlock {
	public IronLandMineBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	/**
	 * Each call creates a new block entity bound to the given position and state.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new IronLandMineBlockEntity(pos, state);
	}
}
