/*
 * A block entity with no data or behaviour of its own, tied to the COPPER_LANDMINE registry entry,
 * which must be registered before construction.
 */
package net.solratro.block.entity;

import net.solratro.init.ImprovisedModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CopperLandmineBlockEntity extends BlockEntity {
	public CopperLandmineBlockEntity(BlockPos position, BlockState state) {
		super(ImprovisedModBlockEntities.COPPER_LANDMINE.get(), position, state);
	}
}
