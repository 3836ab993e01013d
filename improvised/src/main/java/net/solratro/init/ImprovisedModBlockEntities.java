/*
 * Registers seven block entity types, each tied to one block from ImprovisedModBlocks and created
 * by its block entity class constructor. Every entry goes through the private register helper,
 * which keeps the block lookup lazy so the block only has to exist when Forge runs the supplier.
 */
package net.solratro.init;

import net.solratro.block.entity.CopperLandmineBlockEntity;
import net.solratro.block.entity.DiamondLandMineBlockEntity;
import net.solratro.block.entity.FabricationTableBlockEntity;
import net.solratro.block.entity.GoldLandMineBlockEntity;
import net.solratro.block.entity.IronLandMineBlockEntity;
import net.solratro.block.entity.NetheriteLandMineBlockEntity;
import net.solratro.block.entity.TrophyBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModBlockEntities {
    /**
     * Entries land under the improvised namespace and only take effect once REGISTRY is registered
     * on the mod event bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "improvised");

    public static final RegistryObject<BlockEntityType<?>> COPPER_LANDMINE = register("copper_landmine", ImprovisedModBlocks.COPPER_LANDMINE, CopperLandmineBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> IRON_LAND_MINE = register("iron_land_mine", ImprovisedModBlocks.IRON_LAND_MINE, IronLandMineBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> GOLD_LAND_MINE = register("gold_land_mine", ImprovisedModBlocks.GOLD_LAND_MINE, GoldLandMineBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> DIAMOND_LAND_MINE = register("diamond_land_mine", ImprovisedModBlocks.DIAMOND_LAND_MINE, DiamondLandMineBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> NETHERITE_LAND_MINE = register("netherite_land_mine", ImprovisedModBlocks.NETHERITE_LAND_MINE, NetheriteLandMineBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> TROPHY = register("trophy", ImprovisedModBlocks.TROPHY, TrophyBlockEntity::new);
    public static final RegistryObject<BlockEntityType<?>> FABRICATION_TABLE = register("fabrication_table", ImprovisedModBlocks.FABRICATION_TABLE, FabricationTableBlockEntity::new);

    /**
     * The block arrives as a RegistryObject rather than a Block because get() fails if called
     * during class initialization, before blocks are registered; calling it inside the supplier
     * defers it until the block entity type registry fills, which Forge does after blocks.
     */
    private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
        return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, new Block[]{ block.get() }).m_58966_(null));
    }
}
