/*
 * A block entity with no data or behaviour of its own, tied to the FABRICATION_TABLE registry
 * entry, which must be registered before construction.
 */
package net.solratro.block.entity;

import net.solratro.init.ImprovisedModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FabricationTableBlockEntity extends BlockEntity {
	public FabricationTableBlockEntity(BlockPos position, BlockState state) {
		super(ImprovisedModBlockEntities.FABRICATION_TABLE.get(), position, state);
	}
}
