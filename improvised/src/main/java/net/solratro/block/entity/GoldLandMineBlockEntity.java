/*
 * A block entity with no data or behaviour of its own, tied to the GOLD_LAND_MINE registry entry,
 * which must be registered before construction.
 */
package net.solratro.block.entity;

import net.solratro.init.ImprovisedModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GoldLandMineBlockEntity extends BlockEntity {
	public GoldLandMineBlockEntity(BlockPos position, BlockState state) {
		super(ImprovisedModBlockEntities.GOLD_LAND_MINE.get(), position, state);
	}
}
