/*
 * A block entity with no data or behaviour of its own, tied to the TROPHY registry entry, which
 * must be registered before construction.
 */
package net.solratro.block.entity;

import net.solratro.init.ImprovisedModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TrophyBlockEntity extends BlockEntity {
	public TrophyBlockEntity(BlockPos position, BlockState state) {
		super(ImprovisedModBlockEntities.TROPHY.get(), position, state);
	}
}
