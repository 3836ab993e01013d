/*
 * Declares the mod's entity types in one deferred register under the "improvised" namespace and
 * hooks them into two mod-bus events. Each static field passes a configured EntityType.Builder to
 * register(), which wraps it in a supplier, so Forge finishes the builder only when it fires
 * registration for this register. The types follow two patterns. MISC types use 1-tick updates and
 * get no attributes. The other types, MONSTER apart from one AMBIENT entry, use 3-tick updates,
 * call a static init() during common setup and supply an attribute map in registerAttributes().
 * The RegistryObject fields are resolved with get() only inside registerAttributes.
 */
package net.solratro.init;

import net.solratro.entity.AirstrikeHandlerEntity;
import net.solratro.entity.AirstrikeMissleEntity;
import net.solratro.entity.AirstrikeResonatorEntity;
import net.solratro.entity.AnnihilatorEntity;
import net.solratro.entity.AtomBombEntityEntity;
import net.solratro.entity.CherryBombEntity;
import net.solratro.entity.CopperArtifaceEntity;
import net.solratro.entity.CopperCasingProjectileEntity;
import net.solratro.entity.CopperClusterExplosiveEntity;
import net.solratro.entity.CopperExplosiveEntity;
import net.solratro.entity.CopperLandMiteEntity;
import net.solratro.entity.CopperMortarEntity;
import net.solratro.entity.CopperMortarGirlEntity;
import net.solratro.entity.CopperPelletProjectileEntity;
import net.solratro.entity.CopperSentryEntity;
import net.solratro.entity.CopperSpineProjectileEntity;
import net.solratro.entity.DiamondArtifaceEntity;
import net.solratro.entity.DiamondExplosiveEntity;
import net.solratro.entity.DiamondLandMiteEntity;
import net.solratro.entity.DiamondMortarEntity;
import net.solratro.entity.FlareExplosiveEntity;
import net.solratro.entity.GoldLandMiteEntity;
import net.solratro.entity.GoldenArtifaceEntity;
import net.solratro.entity.GoldenExplosiveEntity;
import net.solratro.entity.GoldenMortarEntity;
import net.solratro.entity.HUNTEREntity;
import net.solratro.entity.IronArtifaceEntity;
import net.solratro.entity.IronExplosiveEntity;
import net.solratro.entity.IronLandMiteEntity;
import net.solratro.entity.IronMortarEntity;
import net.solratro.entity.IronPelletProjectileEntity;
import net.solratro.entity.LandmiteHandlerEntity;
import net.solratro.entity.LandmiteStalkedTestEntity;
import net.solratro.entity.NetheriteArtifaceEntity;
import net.solratro.entity.NetheriteExplosiveEntity;
import net.solratro.entity.NetheriteLandMiteEntity;
import net.solratro.entity.NetheriteMortarEntity;
import net.solratro.entity.RetainerEntity;
import net.solratro.entity.RudementeryLauncherEntity;
import net.solratro.entity.RudementeryScatterBlastEntity;
import net.solratro.entity.RudementeryscattershotEntity;
import net.solratro.entity.RudimentaryLightRepeaterEntity;
import net.solratro.entity.RudimentaryStingerEntity;
import net.solratro.entity.SyndicateStunPistolEntity;
import net.solratro.entity.TNTBarrelEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Both handlers below listen for mod-bus events, so this must stay on the MOD bus. On the FORGE
 * bus neither the setup work nor the attribute registration would ever run.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)

public class ImprovisedModEntities {
	/**
	 * This must stay the first static field. The initializers below call register(), which uses
	 * REGISTRY while the class is being initialized; declared later, it would still be null and
	 * class loading would fail. Entries are only created once this register is attached to the mod
	 * event bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.ENTITY_TYPES, "improvised");
	/**
	 * Projectile types: MISC category, "projectile_" prefix on the registry name, and an update
	 * interval of 1 tick. At 20 ticks per second that is 20 position updates a second, against
	 * about 6.7 for the 3-tick mobs below. The client factory lets the client build its own
	 * instance when the spawn packet arrives.
	 */
	public static final RegistryObject<EntityType<RudimentaryLightRepeaterEntity>> RUDIMENTARY_LIGHT_REPEATER = register("projectile_rudimentary_light_repeater",
			EntityType.Builder.<RudimentaryLightRepeaterEntity>m_20704_(RudimentaryLightRepeaterEntity::new, MobCategory.MISC)
					.setCustomClientFactory(RudimentaryLightRepeaterEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same settings as the repeater above, under the "rudementery" spelling. The registry name is
	 * taken exactly as written, so correcting that spelling would change the entity's id.
	 */
	public static final RegistryObject<EntityType<RudementeryScatterBlastEntity>> RUDEMENTERY_SCATTER_BLAST = register("projectile_rudementery_scatter_blast",
			EntityType.Builder.<RudementeryScatterBlastEntity>m_20704_(RudementeryScatterBlastEntity::new, MobCategory.MISC)
					.setCustomClientFactory(RudementeryScatterBlastEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Differs from the previous id only by the missing underscore and the word "shot".
	 * projectile_rudementery_scatter_blast and projectile_rudementeryscattershot are distinct
	 * keys, which is what register() needs.
	 */
	public static final RegistryObject<EntityType<RudementeryscattershotEntity>> RUDEMENTERYSCATTERSHOT = register("projectile_rudementeryscattershot",
			EntityType.Builder.<RudementeryscattershotEntity>m_20704_(RudementeryscattershotEntity::new, MobCategory.MISC)
					.setCustomClientFactory(RudementeryscattershotEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The "projectile_" prefix is part of the string literal and is not added by register(). A new
	 * projectile entry must spell the prefix out itself to match the others.
	 */
	public static final RegistryObject<EntityType<SyndicateStunPistolEntity>> SYNDICATE_STUN_PISTOL = register("projectile_syndicate_stun_pistol",
			EntityType.Builder.<SyndicateStunPistolEntity>m_20704_(SyndicateStunPistolEntity::new, MobCategory.MISC)
					.setCustomClientFactory(SyndicateStunPistolEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Every type in this class uses a tracking range of 64, projectiles and mobs alike. Apart from
	 * the category and the client factory position, the update interval is what separates the two
	 * patterns.
	 */
	public static final RegistryObject<EntityType<RudementeryLauncherEntity>> RUDEMENTERY_LAUNCHER = register("projectile_rudementery_launcher",
			EntityType.Builder.<RudementeryLauncherEntity>m_20704_(RudementeryLauncherEntity::new, MobCategory.MISC)
					.setCustomClientFactory(RudementeryLauncherEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The same ::new reference feeds both m_20704_ and setCustomClientFactory. The entity class
	 * therefore needs a constructor that fits each functional interface, and the two references
	 * may resolve to different overloads.
	 */
	public static final RegistryObject<EntityType<RudimentaryStingerEntity>> RUDIMENTARY_STINGER = register("projectile_rudimentary_stinger",
			EntityType.Builder.<RudimentaryStingerEntity>m_20704_(RudimentaryStingerEntity::new, MobCategory.MISC)
					.setCustomClientFactory(RudimentaryStingerEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Passes 0.5f, 0.5f to m_20699_, the pair every MISC type in this class uses.
	 */
	public static final RegistryObject<EntityType<AirstrikeResonatorEntity>> AIRSTRIKE_RESONATOR = register("projectile_airstrike_resonator",
			EntityType.Builder.<AirstrikeResonatorEntity>m_20704_(AirstrikeResonatorEntity::new, MobCategory.MISC)
					.setCustomClientFactory(AirstrikeResonatorEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * First of five explosives, copper, iron, golden, diamond and netherite, with identical
	 * builder chains. Only the constructor and the id differ, so a change to one tier's chain is
	 * not carried over to the others.
	 */
	public static final RegistryObject<EntityType<CopperExplosiveEntity>> COPPER_EXPLOSIVE = register("projectile_copper_explosive",
			EntityType.Builder.<CopperExplosiveEntity>m_20704_(CopperExplosiveEntity::new, MobCategory.MISC)
					.setCustomClientFactory(CopperExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same chain as COPPER_EXPLOSIVE.
	 */
	public static final RegistryObject<EntityType<IronExplosiveEntity>> IRON_EXPLOSIVE = register("projectile_iron_explosive",
			EntityType.Builder.<IronExplosiveEntity>m_20704_(IronExplosiveEntity::new, MobCategory.MISC)
					.setCustomClientFactory(IronExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The id uses "golden", while the land mite tier below uses "gold". Ids are taken as written,
	 * so each tier keeps its own spelling.
	 */
	public static final RegistryObject<EntityType<GoldenExplosiveEntity>> GOLDEN_EXPLOSIVE = register("projectile_golden_explosive",
			EntityType.Builder.<GoldenExplosiveEntity>m_20704_(GoldenExplosiveEntity::new, MobCategory.MISC)
					.setCustomClientFactory(GoldenExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same chain as the other explosives; only the id and the class change.
	 */
	public static final RegistryObject<EntityType<DiamondExplosiveEntity>> DIAMOND_EXPLOSIVE = register("projectile_diamond_explosive",
			EntityType.Builder.<DiamondExplosiveEntity>m_20704_(DiamondExplosiveEntity::new, MobCategory.MISC)
					.setCustomClientFactory(DiamondExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Unlike NETHERITE_MORTAR and NETHERITE_ARTIFACE, this netherite entry has no m_20719_() call
	 * in its chain.
	 */
	public static final RegistryObject<EntityType<NetheriteExplosiveEntity>> NETHERITE_EXPLOSIVE = register("projectile_netherite_explosive",
			EntityType.Builder.<NetheriteExplosiveEntity>m_20704_(NetheriteExplosiveEntity::new, MobCategory.MISC)
					.setCustomClientFactory(NetheriteExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * No MISC type appears in init() or registerAttributes(), so this field is the only place a
	 * projectile such as this one is declared.
	 */
	public static final RegistryObject<EntityType<CherryBombEntity>> CHERRY_BOMB = register("projectile_cherry_bomb",
			EntityType.Builder.<CherryBombEntity>m_20704_(CherryBombEntity::new, MobCategory.MISC)
					.setCustomClientFactory(CherryBombEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Last of the first block of MISC types. The remaining projectiles are declared after
	 * COPPER_MORTAR_GIRL.
	 */
	public static final RegistryObject<EntityType<FlareExplosiveEntity>> FLARE_EXPLOSIVE = register("projectile_flare_explosive",
			EntityType.Builder.<FlareExplosiveEntity>m_20704_(FlareExplosiveEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FlareExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Mob types: MONSTER category and an update interval of 3 ticks. Every type from here to
	 * COPPER_MORTAR_GIRL also needs an init() call in init() and an attribute entry in
	 * registerAttributes(); keep the three lists in step.
	 */
	public static final RegistryObject<EntityType<CopperMortarEntity>> COPPER_MORTAR = register("copper_mortar", EntityType.Builder.<CopperMortarEntity>m_20704_(CopperMortarEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperMortarEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The MONSTER fields, init() and registerAttributes() all list the types in the same order.
	 * Comparing the three sequences line by line shows quickly when a type has no call or no
	 * attribute entry.
	 */
	public static final RegistryObject<EntityType<GoldenMortarEntity>> GOLDEN_MORTAR = register("golden_mortar", EntityType.Builder.<GoldenMortarEntity>m_20704_(GoldenMortarEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GoldenMortarEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * In the mob chains setCustomClientFactory comes after setUpdateInterval, the reverse of the
	 * projectile chains. Apart from that and the category, the first four setters take the same
	 * values as the projectiles, except the update interval.
	 */
	public static final RegistryObject<EntityType<IronMortarEntity>> IRON_MORTAR = register("iron_mortar", EntityType.Builder.<IronMortarEntity>m_20704_(IronMortarEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IronMortarEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Like the copper, golden and iron mortars, this one passes 0.6f, 1.8f and has no m_20719_()
	 * call.
	 */
	public static final RegistryObject<EntityType<DiamondMortarEntity>> DIAMOND_MORTAR = register("diamond_mortar", EntityType.Builder.<DiamondMortarEntity>m_20704_(DiamondMortarEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DiamondMortarEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Unlike the other mortars, this chain has an extra m_20719_() call before the last builder
	 * call. The same call appears on the TNT barrel, the netherite artiface, both handlers, the
	 * stalked test entity and the atom bomb.
	 */
	public static final RegistryObject<EntityType<NetheriteMortarEntity>> NETHERITE_MORTAR = register("netherite_mortar", EntityType.Builder.<NetheriteMortarEntity>m_20704_(NetheriteMortarEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NetheriteMortarEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Passes 0.7f, 0.5f to m_20699_, the same pair as HUNTER. The other four land mites pass 0.5f,
	 * 0.5f.
	 */
	public static final RegistryObject<EntityType<CopperLandMiteEntity>> COPPER_LAND_MITE = register("copper_land_mite", EntityType.Builder.<CopperLandMiteEntity>m_20704_(CopperLandMiteEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperLandMiteEntity::new).m_20699_(0.7f, 0.5f));
	/**
	 * The id is "gold_land_mite", not "golden". init() and registerAttributes() refer to the field
	 * and the class rather than the id, so the id's spelling does not affect them.
	 */
	public static final RegistryObject<EntityType<GoldLandMiteEntity>> GOLD_LAND_MITE = register("gold_land_mite", EntityType.Builder.<GoldLandMiteEntity>m_20704_(GoldLandMiteEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GoldLandMiteEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * Same chain as GOLD_LAND_MITE: 0.5f, 0.5f, and no m_20719_() call.
	 */
	public static final RegistryObject<EntityType<IronLandMiteEntity>> IRON_LAND_MITE = register("iron_land_mite", EntityType.Builder.<IronLandMiteEntity>m_20704_(IronLandMiteEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IronLandMiteEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * Same chain as the iron and gold land mites.
	 */
	public static final RegistryObject<EntityType<DiamondLandMiteEntity>> DIAMOND_LAND_MITE = register("diamond_land_mite", EntityType.Builder.<DiamondLandMiteEntity>m_20704_(DiamondLandMiteEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DiamondLandMiteEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * Unlike the netherite mortar and the netherite artiface, this netherite land mite has no
	 * m_20719_() call.
	 */
	public static final RegistryObject<EntityType<NetheriteLandMiteEntity>> NETHERITE_LAND_MITE = register("netherite_land_mite", EntityType.Builder.<NetheriteLandMiteEntity>m_20704_(NetheriteLandMiteEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NetheriteLandMiteEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * TNT_BARREL and ATOM_BOMB_ENTITY are the only two types that pass 1f, 1f to m_20699_, and
	 * both also carry m_20719_().
	 */
	public static final RegistryObject<EntityType<TNTBarrelEntity>> TNT_BARREL = register("tnt_barrel", EntityType.Builder.<TNTBarrelEntity>m_20704_(TNTBarrelEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TNTBarrelEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Of the five artifaces, only NETHERITE_ARTIFACE adds m_20719_(). This one passes the mortar
	 * pair 0.6f, 1.8f.
	 */
	public static final RegistryObject<EntityType<CopperArtifaceEntity>> COPPER_ARTIFACE = register("copper_artiface", EntityType.Builder.<CopperArtifaceEntity>m_20704_(CopperArtifaceEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperArtifaceEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Passes 0f, 0f to the last builder call, as LANDMITE_HANDLER and LANDMITE_STALKED_TEST also
	 * do. It is still a MONSTER-category type with attributes, so it keeps its entries in init()
	 * and registerAttributes().
	 */
	public static final RegistryObject<EntityType<AirstrikeHandlerEntity>> AIRSTRIKE_HANDLER = register("airstrike_handler", EntityType.Builder.<AirstrikeHandlerEntity>m_20704_(AirstrikeHandlerEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AirstrikeHandlerEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * AIRSTRIKE_HANDLER sits between the copper and golden artifaces, and init() and
	 * registerAttributes() keep it in the same place. Moving the field does not change its id.
	 */
	public static final RegistryObject<EntityType<GoldenArtifaceEntity>> GOLDEN_ARTIFACE = register("golden_artiface", EntityType.Builder.<GoldenArtifaceEntity>m_20704_(GoldenArtifaceEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GoldenArtifaceEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Same chain as COPPER_ARTIFACE.
	 */
	public static final RegistryObject<EntityType<IronArtifaceEntity>> IRON_ARTIFACE = register("iron_artiface", EntityType.Builder.<IronArtifaceEntity>m_20704_(IronArtifaceEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(IronArtifaceEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Same chain as COPPER_ARTIFACE.
	 */
	public static final RegistryObject<EntityType<DiamondArtifaceEntity>> DIAMOND_ARTIFACE = register("diamond_artiface", EntityType.Builder.<DiamondArtifaceEntity>m_20704_(DiamondArtifaceEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(DiamondArtifaceEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The extra m_20719_() call here is what sets this artiface apart from the other four.
	 */
	public static final RegistryObject<EntityType<NetheriteArtifaceEntity>> NETHERITE_ARTIFACE = register("netherite_artiface", EntityType.Builder.<NetheriteArtifaceEntity>m_20704_(NetheriteArtifaceEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NetheriteArtifaceEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * COPPER_SENTRY is the only sentry type here. It uses the mortar settings, including 0.6f,
	 * 1.8f.
	 */
	public static final RegistryObject<EntityType<CopperSentryEntity>> COPPER_SENTRY = register("copper_sentry", EntityType.Builder.<CopperSentryEntity>m_20704_(CopperSentryEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperSentryEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Second handler type with 0f, 0f and m_20719_(). Like AIRSTRIKE_HANDLER, it keeps its init()
	 * call and its attribute entry.
	 */
	public static final RegistryObject<EntityType<LandmiteHandlerEntity>> LANDMITE_HANDLER = register("landmite_handler", EntityType.Builder.<LandmiteHandlerEntity>m_20704_(LandmiteHandlerEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LandmiteHandlerEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * The only AMBIENT type here. Any spawn logic that filters by category will treat it
	 * differently from the MONSTER types around it, though it is still initialized and given
	 * attributes like them.
	 */
	public static final RegistryObject<EntityType<LandmiteStalkedTestEntity>> LANDMITE_STALKED_TEST = register("landmite_stalked_test", EntityType.Builder.<LandmiteStalkedTestEntity>m_20704_(LandmiteStalkedTestEntity::new, MobCategory.AMBIENT)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(LandmiteStalkedTestEntity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * From here to COPPER_MORTAR_GIRL every type is MONSTER again, following the single AMBIENT
	 * entry above.
	 */
	public static final RegistryObject<EntityType<AnnihilatorEntity>> ANNIHILATOR = register("annihilator", EntityType.Builder.<AnnihilatorEntity>m_20704_(AnnihilatorEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AnnihilatorEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * HUNTER passes 0.7f, 0.5f to m_20699_, the pair COPPER_LAND_MITE uses, not the 0.6f, 1.8f of
	 * the mortars and artifaces.
	 */
	public static final RegistryObject<EntityType<HUNTEREntity>> HUNTER = register("hunter", EntityType.Builder.<HUNTEREntity>m_20704_(HUNTEREntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HUNTEREntity::new).m_20699_(0.7f, 0.5f));
	/**
	 * RETAINER uses the same chain as the mortars: 0.6f, 1.8f and no m_20719_().
	 */
	public static final RegistryObject<EntityType<RetainerEntity>> RETAINER = register("retainer", EntityType.Builder.<RetainerEntity>m_20704_(RetainerEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(RetainerEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The class name ends in "EntityEntity", and the id atom_bomb_entity keeps one "entity". The
	 * field, the id and the class name must each be used exactly as declared.
	 */
	public static final RegistryObject<EntityType<AtomBombEntityEntity>> ATOM_BOMB_ENTITY = register("atom_bomb_entity", EntityType.Builder.<AtomBombEntityEntity>m_20704_(AtomBombEntityEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AtomBombEntityEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * The last MONSTER type and the only one passing 0.2f, 1.1f. It closes all three parallel
	 * lists, so a new mob type added after it should also go after its entries in init() and
	 * registerAttributes().
	 */
	public static final RegistryObject<EntityType<CopperMortarGirlEntity>> COPPER_MORTAR_GIRL = register("copper_mortar_girl", EntityType.Builder.<CopperMortarGirlEntity>m_20704_(CopperMortarGirlEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CopperMortarGirlEntity::new).m_20699_(0.2f, 1.1f));
	/**
	 * Back to the projectile pattern: MISC, 1-tick updates and no attribute or init() entry. It is
	 * declared after the mobs, so it is not grouped with the other projectiles when scanning the
	 * file.
	 */
	public static final RegistryObject<EntityType<AirstrikeMissleEntity>> AIRSTRIKE_MISSLE = register("projectile_airstrike_missle",
			EntityType.Builder.<AirstrikeMissleEntity>m_20704_(AirstrikeMissleEntity::new, MobCategory.MISC)
					.setCustomClientFactory(AirstrikeMissleEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * These later projectile ids add "_projectile" to the end on top of the prefix, as in
	 * projectile_copper_spine_projectile. The doubled word is part of the key.
	 */
	public static final RegistryObject<EntityType<CopperSpineProjectileEntity>> COPPER_SPINE_PROJECTILE = register("projectile_copper_spine_projectile",
			EntityType.Builder.<CopperSpineProjectileEntity>m_20704_(CopperSpineProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(CopperSpineProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same chain as COPPER_SPINE_PROJECTILE: MISC, 1-tick updates, 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<CopperPelletProjectileEntity>> COPPER_PELLET_PROJECTILE = register("projectile_copper_pellet_projectile",
			EntityType.Builder.<CopperPelletProjectileEntity>m_20704_(CopperPelletProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(CopperPelletProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A cluster explosive that uses the projectile pattern, not the explosive tiers declared
	 * earlier. Its settings still match theirs.
	 */
	public static final RegistryObject<EntityType<CopperClusterExplosiveEntity>> COPPER_CLUSTER_EXPLOSIVE = register("projectile_copper_cluster_explosive",
			EntityType.Builder.<CopperClusterExplosiveEntity>m_20704_(CopperClusterExplosiveEntity::new, MobCategory.MISC)
					.setCustomClientFactory(CopperClusterExplosiveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same chain as COPPER_PELLET_PROJECTILE; only the id and the class differ.
	 */
	public static final RegistryObject<EntityType<IronPelletProjectileEntity>> IRON_PELLET_PROJECTILE = register("projectile_iron_pellet_projectile",
			EntityType.Builder.<IronPelletProjectileEntity>m_20704_(IronPelletProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(IronPelletProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Last field in the class. Like every MISC type, it has no entry in init() or
	 * registerAttributes().
	 */
	public static final RegistryObject<EntityType<CopperCasingProjectileEntity>> COPPER_CASING_PROJECTILE = register("projectile_copper_casing_projectile",
			EntityType.Builder.<CopperCasingProjectileEntity>m_20704_(CopperCasingProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(CopperCasingProjectileEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Helper that every field uses. The registry name is used twice: as the key under the
	 * "improvised" namespace and as the argument to m_20712_. Names must be unique across this
	 * register.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured and only finished when the supplier runs during registration,
		// not while the class loads. Each builder object must therefore belong to exactly one
		// entry.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once during common setup on the mod bus.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers may run on parallel worker threads. enqueueWork defers these calls
		// to the main thread, where they run one after another in this order. Work that touches
		// shared game state belongs inside this block, not directly in the handler.
		event.enqueueWork(() -> {
			// Each mob class must declare a static init() for this line to compile. If one call
			// throws, the remaining statements in this lambda do not run, so every type listed
			// after it goes uninitialized.
			CopperMortarEntity.init();
            // Calls follow the field order, golden before iron, just as the fields do.
            GoldenMortarEntity.init();
            IronMortarEntity.init();
            DiamondMortarEntity.init();
            // The netherite mortar's init() runs here, the same as the other mortars, whatever its
            // extra builder call.
            NetheriteMortarEntity.init();
            // The land mite block starts here, in the same tier order as the fields: copper, gold,
            // iron, diamond, netherite.
            CopperLandMiteEntity.init();
            GoldLandMiteEntity.init();
            IronLandMiteEntity.init();
            DiamondLandMiteEntity.init();
            NetheriteLandMiteEntity.init();
            // TNTBarrelEntity is initialized between the land mites and the artifaces, matching
            // its field position.
            TNTBarrelEntity.init();
            CopperArtifaceEntity.init();
            // The handler is initialized between the copper and golden artifaces, in the same
            // position as its field and its attribute entry.
            AirstrikeHandlerEntity.init();
            GoldenArtifaceEntity.init();
            IronArtifaceEntity.init();
            DiamondArtifaceEntity.init();
            // Last artiface; COPPER_SENTRY follows in all three lists.
            NetheriteArtifaceEntity.init();
            CopperSentryEntity.init();
            // The second handler type is initialized here, next to LandmiteStalkedTestEntity as in
            // the field list.
            LandmiteHandlerEntity.init();
            // The AMBIENT type is initialized in sequence with the MONSTER types; its category
            // makes no difference here.
            LandmiteStalkedTestEntity.init();
            AnnihilatorEntity.init();
            HUNTEREntity.init();
            RetainerEntity.init();
            // The class name is written as declared, with "Entity" twice.
            AtomBombEntityEntity.init();
            // Last call in the block. A new mob type declared after COPPER_MORTAR_GIRL should get
            // its init() call after this line to keep the lists aligned.
            CopperMortarGirlEntity.init();
		});
	}

	/**
	 * This event fires after entity types are registered, so calling get() on the RegistryObjects
	 * is valid here. Calling get() during class initialization would throw, because the entries do
	 * not exist yet.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Every living type registered above needs an entry here. Without one, spawning that type
		// fails because it has no attribute values. The MISC projectile types get no entry. The
		// keys are the registered types, so each get() must name the field for the same entity
		// class as the createAttributes() call beside it.
		event.put(COPPER_MORTAR.get(), CopperMortarEntity.createAttributes().m_22265_());
		// Each line pairs a registered type with the attribute map built from that class's own
		// createAttributes() and m_22265_(). Any class listed here therefore needs a static
		// createAttributes() for the code to compile.
		event.put(GOLDEN_MORTAR.get(), GoldenMortarEntity.createAttributes().m_22265_());
		// Each key appears only once in this method.
		event.put(IRON_MORTAR.get(), IronMortarEntity.createAttributes().m_22265_());
		// Tier order matches the fields: copper, golden, iron, diamond, netherite.
		event.put(DIAMOND_MORTAR.get(), DiamondMortarEntity.createAttributes().m_22265_());
		// NETHERITE_MORTAR gets its attributes like the other mortars; the extra builder call on
		// its type does not change what is needed here.
		event.put(NETHERITE_MORTAR.get(), NetheriteMortarEntity.createAttributes().m_22265_());
		// The land mite block starts here, in the same tier order as the fields and the init()
		// calls.
		event.put(COPPER_LAND_MITE.get(), CopperLandMiteEntity.createAttributes().m_22265_());
		event.put(GOLD_LAND_MITE.get(), GoldLandMiteEntity.createAttributes().m_22265_());
		event.put(IRON_LAND_MITE.get(), IronLandMiteEntity.createAttributes().m_22265_());
		event.put(DIAMOND_LAND_MITE.get(), DiamondLandMiteEntity.createAttributes().m_22265_());
		// Last land mite entry; TNT_BARREL follows.
		event.put(NETHERITE_LAND_MITE.get(), NetheriteLandMiteEntity.createAttributes().m_22265_());
		// put() only accepts types whose entity class extends LivingEntity, so this line compiling
		// shows that TNTBarrelEntity is such a class.
		event.put(TNT_BARREL.get(), TNTBarrelEntity.createAttributes().m_22265_());
		// COPPER_ARTIFACE comes before AIRSTRIKE_HANDLER here, as in the fields.
		event.put(COPPER_ARTIFACE.get(), CopperArtifaceEntity.createAttributes().m_22265_());
		// The same LivingEntity bound applies to the handler, even though its builder passes 0f,
		// 0f.
		event.put(AIRSTRIKE_HANDLER.get(), AirstrikeHandlerEntity.createAttributes().m_22265_());
		event.put(GOLDEN_ARTIFACE.get(), GoldenArtifaceEntity.createAttributes().m_22265_());
		event.put(IRON_ARTIFACE.get(), IronArtifaceEntity.createAttributes().m_22265_());
		event.put(DIAMOND_ARTIFACE.get(), DiamondArtifaceEntity.createAttributes().m_22265_());
		// Last artiface entry; the sentry follows.
		event.put(NETHERITE_ARTIFACE.get(), NetheriteArtifaceEntity.createAttributes().m_22265_());
		event.put(COPPER_SENTRY.get(), CopperSentryEntity.createAttributes().m_22265_());
		// The second handler gets attributes like the first, in the same position it holds among
		// the fields.
		event.put(LANDMITE_HANDLER.get(), LandmiteHandlerEntity.createAttributes().m_22265_());
		// The AMBIENT type still needs an entry, because put() keys by type, not by category.
		event.put(LANDMITE_STALKED_TEST.get(), LandmiteStalkedTestEntity.createAttributes().m_22265_());
		event.put(ANNIHILATOR.get(), AnnihilatorEntity.createAttributes().m_22265_());
		event.put(HUNTER.get(), HUNTEREntity.createAttributes().m_22265_());
		event.put(RETAINER.get(), RetainerEntity.createAttributes().m_22265_());
		// Keyed by ATOM_BOMB_ENTITY and built from AtomBombEntityEntity; the field and the class
		// must name the same entity.
		event.put(ATOM_BOMB_ENTITY.get(), AtomBombEntityEntity.createAttributes().m_22265_());
		// Last entry. A new MONSTER type appended to the fields needs its put() added after this
		// line as well as its init() call.
		event.put(COPPER_MORTAR_GIRL.get(), CopperMortarGirlEntity.createAttributes().m_22265_());
	}
}
