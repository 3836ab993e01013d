/*
 * Declares the mod's items in one deferred item register and attaches one client-side model
 * property. Most entries build a dedicated item class. Block entries go through the block helper,
 * which wraps a block from ImprovisedModBlocks in a plain BlockItem. Spawn eggs are tied to entity
 * types from ImprovisedModEntities. No item object exists when these static fields initialize:
 * each supplier runs only when Forge fires the item registry event for REGISTRY, and only after
 * that does RegistryObject.get() return the instance. The client setup handler then reads PISTOL
 * and binds a property whose value comes from Isfirearmupgraded_ProviderProcedure.
 */
package net.solratro.init;

import net.solratro.item.AirstrikeMissleItem;
import net.solratro.item.AirstrikeResonatorItem;
import net.solratro.item.CherryBombItem;
import net.solratro.item.ConcussiveCasingModuleItem;
import net.solratro.item.CopperCakeSliceItem;
import net.solratro.item.CopperCasingItem;
import net.solratro.item.CopperCasingProjectileItem;
import net.solratro.item.CopperClusterExplosiveItem;
import net.solratro.item.CopperExplosiveItem;
import net.solratro.item.CopperPelletItem;
import net.solratro.item.CopperPelletProjectileItem;
import net.solratro.item.CopperSpineItem;
import net.solratro.item.CopperSpineProjectileItem;
import net.solratro.item.CopperWrenchItem;
import net.solratro.item.CyberStanItem;
import net.solratro.item.DarksteelBoltItem;
import net.solratro.item.DarksteelCogItem;
import net.solratro.item.DarksteelIngotItem;
import net.solratro.item.DarksteelPowderItem;
import net.solratro.item.DemolitionistItem;
import net.solratro.item.DetonationModuleItem;
import net.solratro.item.DiamondCasingItem;
import net.solratro.item.DiamondExplosiveItem;
import net.solratro.item.DiamondPelletItem;
import net.solratro.item.EnergyCanisterItem;
import net.solratro.item.ExoskeletalPropulsionUnitItem;
import net.solratro.item.FlareExplosiveItem;
import net.solratro.item.GoldenCasingItem;
import net.solratro.item.GoldenExplosiveItem;
import net.solratro.item.GoldenPelletItem;
import net.solratro.item.InfantryItem;
import net.solratro.item.IronCasingItem;
import net.solratro.item.IronExplosiveItem;
import net.solratro.item.IronPelletItem;
import net.solratro.item.IronPelletProjectileItem;
import net.solratro.item.KineticHammerCounterweightItem;
import net.solratro.item.KineticHammerHandleItem;
import net.solratro.item.KineticHammerHeadItem;
import net.solratro.item.KineticHammerItem;
import net.solratro.item.LandmitePheramonesItem;
import net.solratro.item.MechanicalArmItem;
import net.solratro.item.NetheriteCasingItem;
import net.solratro.item.NetheriteExplosiveItem;
import net.solratro.item.NetheritePelletItem;
import net.solratro.item.PistolItem;
import net.solratro.item.QuickloadModuleItem;
import net.solratro.item.RedstoneCellItem;
import net.solratro.item.RedstoneChipItem;
import net.solratro.item.RudementeryLauncherItem;
import net.solratro.item.RudementeryScatterBlastItem;
import net.solratro.item.RudementeryscattershotItem;
import net.solratro.item.RudimentaryLightRepeaterItem;
import net.solratro.item.RudimentaryStingerItem;
import net.solratro.item.SyndicateStunPistolItem;
import net.solratro.procedures.Isfirearmupgraded_ProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribed on the mod event bus and only on the physical client, so clientLoad never runs on a
 * dedicated server. The annotation affects only event subscription; the static register fields
 * below are plain Java and can be referenced from either side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModItems {
	/**
	 * Every supplier registered below runs only after this register is attached to the mod event
	 * bus. Every id string must be unique within it, and the ids are what saved item stacks are
	 * stored by, so renaming one changes which stored stacks resolve.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "improvised");
	/**
	 * A supplier is passed rather than an instance so the item is created during the registry
	 * event. The returned RegistryObject is a handle whose get() throws if called before that
	 * event has filled it.
	 */
	public static final RegistryObject<Item> MECHANICAL_ARM = REGISTRY.register("mechanical_arm", () -> new MechanicalArmItem());
	public static final RegistryObject<Item> KINETIC_HAMMER = REGISTRY.register("kinetic_hammer", () -> new KineticHammerItem());
	public static final RegistryObject<Item> PISTOL = REGISTRY.register("pistol", () -> new PistolItem());
	public static final RegistryObject<Item> RUDIMENTARY_LIGHT_REPEATER = REGISTRY.register("rudimentary_light_repeater", () -> new RudimentaryLightRepeaterItem());
	/**
	 * RUDEMENTERY_SCATTER_BLAST and RUDEMENTERYSCATTERSHOT are two separate ids backed by two
	 * separate classes, despite their close spellings. Editing either string registers a different
	 * item rather than renaming the old one.
	 */
	public static final RegistryObject<Item> RUDEMENTERY_SCATTER_BLAST = REGISTRY.register("rudementery_scatter_blast", () -> new RudementeryScatterBlastItem());
	public static final RegistryObject<Item> RUDEMENTERYSCATTERSHOT = REGISTRY.register("rudementeryscattershot", () -> new RudementeryscattershotItem());
	public static final RegistryObject<Item> SYNDICATE_STUN_PISTOL = REGISTRY.register("syndicate_stun_pistol", () -> new SyndicateStunPistolItem());
	public static final RegistryObject<Item> RUDEMENTERY_LAUNCHER = REGISTRY.register("rudementery_launcher", () -> new RudementeryLauncherItem());
	public static final RegistryObject<Item> RUDIMENTARY_STINGER = REGISTRY.register("rudimentary_stinger", () -> new RudimentaryStingerItem());
	public static final RegistryObject<Item> AIRSTRIKE_RESONATOR = REGISTRY.register("airstrike_resonator", () -> new AirstrikeResonatorItem());
	public static final RegistryObject<Item> COPPER_WRENCH = REGISTRY.register("copper_wrench", () -> new CopperWrenchItem());
	public static final RegistryObject<Item> COPPER_EXPLOSIVE = REGISTRY.register("copper_explosive", () -> new CopperExplosiveItem());
	public static final RegistryObject<Item> IRON_EXPLOSIVE = REGISTRY.register("iron_explosive", () -> new IronExplosiveItem());
	public static final RegistryObject<Item> GOLDEN_EXPLOSIVE = REGISTRY.register("golden_explosive", () -> new GoldenExplosiveItem());
	public static final RegistryObject<Item> DIAMOND_EXPLOSIVE = REGISTRY.register("diamond_explosive", () -> new DiamondExplosiveItem());
	public static final RegistryObject<Item> NETHERITE_EXPLOSIVE = REGISTRY.register("netherite_explosive", () -> new NetheriteExplosiveItem());
	public static final RegistryObject<Item> CHERRY_BOMB = REGISTRY.register("cherry_bomb", () -> new CherryBombItem());
	public static final RegistryObject<Item> FLARE_EXPLOSIVE = REGISTRY.register("flare_explosive", () -> new FlareExplosiveItem());
	public static final RegistryObject<Item> COPPER_SPINE = REGISTRY.register("copper_spine", () -> new CopperSpineItem());
	public static final RegistryObject<Item> COPPER_PELLET = REGISTRY.register("copper_pellet", () -> new CopperPelletItem());
	public static final RegistryObject<Item> IRON_PELLET = REGISTRY.register("iron_pellet", () -> new IronPelletItem());
	public static final RegistryObject<Item> GOLDEN_PELLET = REGISTRY.register("golden_pellet", () -> new GoldenPelletItem());
	public static final RegistryObject<Item> DIAMOND_PELLET = REGISTRY.register("diamond_pellet", () -> new DiamondPelletItem());
	public static final RegistryObject<Item> NETHERITE_PELLET = REGISTRY.register("netherite_pellet", () -> new NetheritePelletItem());
	public static final RegistryObject<Item> COPPER_CASING = REGISTRY.register("copper_casing", () -> new CopperCasingItem());
	public static final RegistryObject<Item> IRON_CASING = REGISTRY.register("iron_casing", () -> new IronCasingItem());
	public static final RegistryObject<Item> GOLDEN_CASING = REGISTRY.register("golden_casing", () -> new GoldenCasingItem());
	public static final RegistryObject<Item> DIAMOND_CASING = REGISTRY.register("diamond_casing", () -> new DiamondCasingItem());
	public static final RegistryObject<Item> NETHERITE_CASING = REGISTRY.register("netherite_casing", () -> new NetheriteCasingItem());
	public static final RegistryObject<Item> CONCUSSIVE_CASING_MODULE = REGISTRY.register("concussive_casing_module", () -> new ConcussiveCasingModuleItem());
	public static final RegistryObject<Item> QUICKLOAD_MODULE = REGISTRY.register("quickload_module", () -> new QuickloadModuleItem());
	/**
	 * Armor entries are built through the nested Helmet class of their item type. The outer type
	 * itself is not registered here.
	 */
	public static final RegistryObject<Item> DEMOLITIONIST_HELMET = REGISTRY.register("demolitionist_helmet", () -> new DemolitionistItem.Helmet());
	public static final RegistryObject<Item> INFANTRY_HELMET = REGISTRY.register("infantry_helmet", () -> new InfantryItem.Helmet());
	/**
	 * Block items start here. Only the block's RegistryObject handle is read at class
	 * initialization; the Block itself is fetched later, inside the helper's supplier.
	 */
	public static final RegistryObject<Item> COPPER_LANDMINE = block(ImprovisedModBlocks.COPPER_LANDMINE);
	public static final RegistryObject<Item> IRON_LAND_MINE = block(ImprovisedModBlocks.IRON_LAND_MINE);
	public static final RegistryObject<Item> GOLD_LAND_MINE = block(ImprovisedModBlocks.GOLD_LAND_MINE);
	public static final RegistryObject<Item> DIAMOND_LAND_MINE = block(ImprovisedModBlocks.DIAMOND_LAND_MINE);
	public static final RegistryObject<Item> NETHERITE_LAND_MINE = block(ImprovisedModBlocks.NETHERITE_LAND_MINE);
	public static final RegistryObject<Item> BROKEN_ARTIFACE_ARM = block(ImprovisedModBlocks.BROKEN_ARTIFACE_ARM);
	public static final RegistryObject<Item> EXPLOSIVE_BARREL = block(ImprovisedModBlocks.EXPLOSIVE_BARREL);
	public static final RegistryObject<Item> ATOM_BOMB = block(ImprovisedModBlocks.ATOM_BOMB);
	public static final RegistryObject<Item> TROPHY = block(ImprovisedModBlocks.TROPHY);
	public static final RegistryObject<Item> DARKSTEEL_BLOCK = block(ImprovisedModBlocks.DARKSTEEL_BLOCK);
	public static final RegistryObject<Item> FABRICATION_TABLE = block(ImprovisedModBlocks.FABRICATION_TABLE);
	public static final RegistryObject<Item> SCORCHED_SAND = block(ImprovisedModBlocks.SCORCHED_SAND);
	public static final RegistryObject<Item> PACKED_BLACK_SAND = block(ImprovisedModBlocks.PACKED_BLACK_SAND);
	public static final RegistryObject<Item> REDSTONE_CHIP = REGISTRY.register("redstone_chip", () -> new RedstoneChipItem());
	public static final RegistryObject<Item> REDSTONE_CELL = REGISTRY.register("redstone_cell", () -> new RedstoneCellItem());
	public static final RegistryObject<Item> COPPER_CAKE_SLICE = REGISTRY.register("copper_cake_slice", () -> new CopperCakeSliceItem());
	public static final RegistryObject<Item> LANDMITE_PHERAMONES = REGISTRY.register("landmite_pheramones", () -> new LandmitePheramonesItem());
	public static final RegistryObject<Item> DARKSTEEL_POWDER = REGISTRY.register("darksteel_powder", () -> new DarksteelPowderItem());
	public static final RegistryObject<Item> DARKSTEEL_INGOT = REGISTRY.register("darksteel_ingot", () -> new DarksteelIngotItem());
	public static final RegistryObject<Item> DARKSTEEL_BOLT = REGISTRY.register("darksteel_bolt", () -> new DarksteelBoltItem());
	public static final RegistryObject<Item> DARKSTEEL_COG = REGISTRY.register("darksteel_cog", () -> new DarksteelCogItem());
	public static final RegistryObject<Item> ENERGY_CANISTER = REGISTRY.register("energy_canister", () -> new EnergyCanisterItem());
	public static final RegistryObject<Item> DETONATION_MODULE = REGISTRY.register("detonation_module", () -> new DetonationModuleItem());
	public static final RegistryObject<Item> KINETIC_HAMMER_COUNTERWEIGHT = REGISTRY.register("kinetic_hammer_counterweight", () -> new KineticHammerCounterweightItem());
	public static final RegistryObject<Item> KINETIC_HAMMER_HANDLE = REGISTRY.register("kinetic_hammer_handle", () -> new KineticHammerHandleItem());
	public static final RegistryObject<Item> KINETIC_HAMMER_HEAD = REGISTRY.register("kinetic_hammer_head", () -> new KineticHammerHeadItem());
	/**
	 * ForgeSpawnEggItem takes the entity RegistryObject itself, so the entity type is resolved
	 * lazily rather than at class initialization. The two ints are the egg's primary and secondary
	 * colors as packed RGB values held in signed ints. Materials reuse a primary value across egg
	 * families; for example, -4105674 appears for both the copper mortar and the copper artiface
	 * eggs.
	 */
	public static final RegistryObject<Item> COPPER_MORTAR_SPAWN_EGG = REGISTRY.register("copper_mortar_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.COPPER_MORTAR, -4105674, -1606570, new Item.Properties()));
	public static final RegistryObject<Item> GOLDEN_MORTAR_SPAWN_EGG = REGISTRY.register("golden_mortar_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.GOLDEN_MORTAR, -338358, -133793, new Item.Properties()));
	public static final RegistryObject<Item> IRON_MORTAR_SPAWN_EGG = REGISTRY.register("iron_mortar_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.IRON_MORTAR, -4152951, -1582643, new Item.Properties()));
	public static final RegistryObject<Item> DIAMOND_MORTAR_SPAWN_EGG = REGISTRY.register("diamond_mortar_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.DIAMOND_MORTAR, -11418442, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> NETHERITE_MORTAR_SPAWN_EGG = REGISTRY.register("netherite_mortar_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.NETHERITE_MORTAR, -12766154, -12501183, new Item.Properties()));
	/**
	 * Artiface eggs differ from mortar eggs in their second color. Four of the five artiface eggs
	 * share -11705021, and only the copper one uses -14450106.
	 */
	public static final RegistryObject<Item> COPPER_ARTIFACE_SPAWN_EGG = REGISTRY.register("copper_artiface_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.COPPER_ARTIFACE, -4105674, -14450106, new Item.Properties()));
	public static final RegistryObject<Item> GOLDEN_ARTIFACE_SPAWN_EGG = REGISTRY.register("golden_artiface_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.GOLDEN_ARTIFACE, -338358, -11705021, new Item.Properties()));
	public static final RegistryObject<Item> IRON_ARTIFACE_SPAWN_EGG = REGISTRY.register("iron_artiface_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.IRON_ARTIFACE, -4152951, -11705021, new Item.Properties()));
	public static final RegistryObject<Item> DIAMOND_ARTIFACE_SPAWN_EGG = REGISTRY.register("diamond_artiface_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.DIAMOND_ARTIFACE, -8460069, -11705021, new Item.Properties()));
	public static final RegistryObject<Item> NETHERITE_ARTIFACE_SPAWN_EGG = REGISTRY.register("netherite_artiface_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.NETHERITE_ARTIFACE, -12766154, -11705021, new Item.Properties()));
	/**
	 * The sentry egg passes -1 for both colors, so both egg layers receive the same value.
	 */
	public static final RegistryObject<Item> COPPER_SENTRY_SPAWN_EGG = REGISTRY.register("copper_sentry_spawn_egg", () -> new ForgeSpawnEggItem(ImprovisedModEntities.COPPER_SENTRY, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> AIRSTRIKE_MISSLE = REGISTRY.register("airstrike_missle", () -> new AirstrikeMissleItem());
	public static final RegistryObject<Item> COPPER_SPINE_PROJECTILE = REGISTRY.register("copper_spine_projectile", () -> new CopperSpineProjectileItem());
	public static final RegistryObject<Item> COPPER_PELLET_PROJECTILE = REGISTRY.register("copper_pellet_projectile", () -> new CopperPelletProjectileItem());
	public static final RegistryObject<Item> COPPER_CLUSTER_EXPLOSIVE = REGISTRY.register("copper_cluster_explosive", () -> new CopperClusterExplosiveItem());
	public static final RegistryObject<Item> IRON_PELLET_PROJECTILE = REGISTRY.register("iron_pellet_projectile", () -> new IronPelletProjectileItem());
	public static final RegistryObject<Item> EXOSKELETAL_PROPULSION_UNIT_CHESTPLATE = REGISTRY.register("exoskeletal_propulsion_unit_chestplate", () -> new ExoskeletalPropulsionUnitItem.Chestplate());
	public static final RegistryObject<Item> COPPER_CASING_PROJECTILE = REGISTRY.register("copper_casing_projectile", () -> new CopperCasingProjectileItem());
	public static final RegistryObject<Item> CYBER_STAN = REGISTRY.register("cyber_stan", () -> new CyberStanItem());
	public static final RegistryObject<Item> CYBERSTAN_DEPTHS_HOLE = block(ImprovisedModBlocks.CYBERSTAN_DEPTHS_HOLE);

	/**
	 * Registers a BlockItem whose id comes from block.getId() through m_135815_, so the item is
	 * named from the block's own id. getId() is usable as soon as the block's RegistryObject
	 * exists. block.get() must stay inside the supplier because the Block is only present once
	 * block registration has finished, which Forge completes before items are registered.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Called once during client setup, by which point the item registry event has already filled
	 * PISTOL, so PISTOL.get() is valid here.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers can run off the main thread; enqueueWork defers
		// ItemProperties.register to the main thread, where the shared property map is touched.
		event.enqueueWork(() -> {
			// Item models can pick override variants by the value of
			// improvised:pistol_is_upgraded. The procedure is evaluated per stack each time the
			// pistol is rendered, and its result is cast because the property function must return
			// a float.
			ItemProperties.register(PISTOL.get(), new ResourceLocation("improvised:pistol_is_upgraded"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) Isfirearmupgraded_ProviderProcedure.execute(itemStackToRender));
		});
	}
}
