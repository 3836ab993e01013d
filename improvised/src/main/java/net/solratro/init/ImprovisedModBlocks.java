/*
 * Registers fifteen blocks under the improvised namespace, each created by its own block class
 * when Forge fills the block registry. The RegistryObject fields are the handles other code uses:
 * ImprovisedModBlockEntities binds block entity types to the five landmines, the trophy and the
 * fabrication table through them.
 */
package net.solratro.init;

import net.solratro.block.AtomBombBlock;
import net.solratro.block.BrokenArtifaceArmBlock;
import net.solratro.block.CopperLandmineBlock;
import net.solratro.block.CyberStanPortalBlock;
import net.solratro.block.CyberstanDepthsHoleBlock;
import net.solratro.block.DarksteelBlockBlock;
import net.solratro.block.DiamondLandMineBlock;
import net.solratro.block.ExplosiveBarrelBlock;
import net.solratro.block.FabricationTableBlock;
import net.solratro.block.GoldLandMineBlock;
import net.solratro.block.IronLandMineBlock;
import net.solratro.block.NetheriteLandMineBlock;
import net.solratro.block.PackedBlackSandBlock;
import net.solratro.block.ScorchedSandBlock;
import net.solratro.block.TrophyBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModBlocks {
    /**
     * Nothing is built here; each supplier below runs when the registry event fires for blocks,
     * and only if REGISTRY has been added to the mod event bus.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "improvised");
    /**
     * Ids must be unique within this register and valid lowercase resource-location paths;
     * renaming one changes the key that other code and data files look the block up by.
     */
    public static final RegistryObject<Block> COPPER_LANDMINE = REGISTRY.register("copper_landmine", () -> new CopperLandmineBlock());
    public static final RegistryObject<Block> IRON_LAND_MINE = REGISTRY.register("iron_land_mine", () -> new IronLandMineBlock());
    public static final RegistryObject<Block> GOLD_LAND_MINE = REGISTRY.register("gold_land_mine", () -> new GoldLandMineBlock());
    public static final RegistryObject<Block> DIAMOND_LAND_MINE = REGISTRY.register("diamond_land_mine", () -> new DiamondLandMineBlock());
    public static final RegistryObject<Block> NETHERITE_LAND_MINE = REGISTRY.register("netherite_land_mine", () -> new NetheriteLandMineBlock());
    /**
     * The config default for the mechanical arm's middle slot names this id as
     * improvised:broken_artiface_arm, so the string there and this id must match.
     */
    public static final RegistryObject<Block> BROKEN_ARTIFACE_ARM = REGISTRY.register("broken_artiface_arm", () -> new BrokenArtifaceArmBlock());
    public static final RegistryObject<Block> EXPLOSIVE_BARREL = REGISTRY.register("explosive_barrel", () -> new ExplosiveBarrelBlock());
    public static final RegistryObject<Block> ATOM_BOMB = REGISTRY.register("atom_bomb", () -> new AtomBombBlock());
    public static final RegistryObject<Block> TROPHY = REGISTRY.register("trophy", () -> new TrophyBlock());
    public static final RegistryObject<Block> DARKSTEEL_BLOCK = REGISTRY.register("darksteel_block", () -> new DarksteelBlockBlock());
    /**
     * ImprovisedModBlockEntities pairs this block with FabricationTableBlockEntity, holding this
     * RegistryObject and resolving it only at its own registration.
     */
    public static final RegistryObject<Block> FABRICATION_TABLE = REGISTRY.register("fabrication_table", () -> new FabricationTableBlock());
    public static final RegistryObject<Block> SCORCHED_SAND = REGISTRY.register("scorched_sand", () -> new ScorchedSandBlock());
    public static final RegistryObject<Block> PACKED_BLACK_SAND = REGISTRY.register("packed_black_sand", () -> new PackedBlackSandBlock());
    public static final RegistryObject<Block> CYBER_STAN_PORTAL = REGISTRY.register("cyber_stan_portal", () -> new CyberStanPortalBlock());
    public static final RegistryObject<Block> CYBERSTAN_DEPTHS_HOLE = REGISTRY.register("cyberstan_depths_hole", () -> new CyberstanDepthsHoleBlock());
}
