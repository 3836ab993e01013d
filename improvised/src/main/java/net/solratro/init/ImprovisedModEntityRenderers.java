/*
 * Tells the client which renderer draws each of the mod's entity types, when Forge fires the
 * renderer registration event on the mod bus. Most types get their own renderer class; the rest
 * share the vanilla ThrownItemRenderer. Each entry pairs a registered type, read through get(),
 * with a constructor reference that the client calls later to build the renderer.
 */
package net.solratro.init;

import net.solratro.client.renderer.AirstrikeHandlerRenderer;
import net.solratro.client.renderer.AirstrikeMissleRenderer;
import net.solratro.client.renderer.AnnihilatorRenderer;
import net.solratro.client.renderer.AtomBombEntityRenderer;
import net.solratro.client.renderer.CherryBombRenderer;
import net.solratro.client.renderer.CopperArtifaceRenderer;
import net.solratro.client.renderer.CopperCasingProjectileRenderer;
import net.solratro.client.renderer.CopperClusterExplosiveRenderer;
import net.solratro.client.renderer.CopperExplosiveRenderer;
import net.solratro.client.renderer.CopperLandMiteRenderer;
import net.solratro.client.renderer.CopperMortarGirlRenderer;
import net.solratro.client.renderer.CopperMortarRenderer;
import net.solratro.client.renderer.CopperSentryRenderer;
import net.solratro.client.renderer.CopperSpineProjectileRenderer;
import net.solratro.client.renderer.DiamondArtifaceRenderer;
import net.solratro.client.renderer.DiamondExplosiveRenderer;
import net.solratro.client.renderer.DiamondLandMiteRenderer;
import net.solratro.client.renderer.DiamondMortarRenderer;
import net.solratro.client.renderer.FlareExplosiveRenderer;
import net.solratro.client.renderer.GoldLandMiteRenderer;
import net.solratro.client.renderer.GoldenArtifaceRenderer;
import net.solratro.client.renderer.GoldenExplosiveRenderer;
import net.solratro.client.renderer.GoldenMortarRenderer;
import net.solratro.client.renderer.HUNTERRenderer;
import net.solratro.client.renderer.IronArtifaceRenderer;
import net.solratro.client.renderer.IronExplosiveRenderer;
import net.solratro.client.renderer.IronLandMiteRenderer;
import net.solratro.client.renderer.IronMortarRenderer;
import net.solratro.client.renderer.LandmiteHandlerRenderer;
import net.solratro.client.renderer.LandmiteStalkedTestRenderer;
import net.solratro.client.renderer.NetheriteArtifaceRenderer;
import net.solratro.client.renderer.NetheriteExplosiveRenderer;
import net.solratro.client.renderer.NetheriteLandMiteRenderer;
import net.solratro.client.renderer.NetheriteMortarRenderer;
import net.solratro.client.renderer.RetainerRenderer;
import net.solratro.client.renderer.TNTBarrelRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to Dist.CLIENT so the renderer classes, which build on client-only rendering code, are
 * never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModEntityRenderers {
    /**
     * The entity RegistryObjects are resolved with get() here, which works because this event
     * fires after the entity type registry has been filled; an entity type absent from this list
     * has no renderer on the client.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // ThrownItemRenderer draws whatever item the entity reports, so every type passed to it,
        // here and in the two pellet entries further down, must report one.
        event.registerEntityRenderer(ImprovisedModEntities.RUDIMENTARY_LIGHT_REPEATER.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.RUDEMENTERY_SCATTER_BLAST.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.RUDEMENTERYSCATTERSHOT.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.SYNDICATE_STUN_PISTOL.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.RUDEMENTERY_LAUNCHER.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.RUDIMENTARY_STINGER.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.AIRSTRIKE_RESONATOR.get(), ThrownItemRenderer::new);
        // From here each type has a dedicated renderer; every constructor reference must accept
        // the renderer provider context, since that is the factory shape registerEntityRenderer
        // expects.
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_EXPLOSIVE.get(), CopperExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.IRON_EXPLOSIVE.get(), IronExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.GOLDEN_EXPLOSIVE.get(), GoldenExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.DIAMOND_EXPLOSIVE.get(), DiamondExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.NETHERITE_EXPLOSIVE.get(), NetheriteExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.CHERRY_BOMB.get(), CherryBombRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.FLARE_EXPLOSIVE.get(), FlareExplosiveRenderer::new);
        // Each call maps one type to one factory, so the order of these lines has no effect.
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_MORTAR.get(), CopperMortarRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.GOLDEN_MORTAR.get(), GoldenMortarRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.IRON_MORTAR.get(), IronMortarRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.DIAMOND_MORTAR.get(), DiamondMortarRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.NETHERITE_MORTAR.get(), NetheriteMortarRenderer::new);
        // The land mite entries are entity types, distinct from the landmine blocks and block
        // entities registered elsewhere, so they need renderers here.
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_LAND_MITE.get(), CopperLandMiteRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.GOLD_LAND_MITE.get(), GoldLandMiteRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.IRON_LAND_MITE.get(), IronLandMiteRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.DIAMOND_LAND_MITE.get(), DiamondLandMiteRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.NETHERITE_LAND_MITE.get(), NetheriteLandMiteRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.TNT_BARREL.get(), TNTBarrelRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_ARTIFACE.get(), CopperArtifaceRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.AIRSTRIKE_HANDLER.get(), AirstrikeHandlerRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.GOLDEN_ARTIFACE.get(), GoldenArtifaceRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.IRON_ARTIFACE.get(), IronArtifaceRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.DIAMOND_ARTIFACE.get(), DiamondArtifaceRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.NETHERITE_ARTIFACE.get(), NetheriteArtifaceRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_SENTRY.get(), CopperSentryRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.LANDMITE_HANDLER.get(), LandmiteHandlerRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.LANDMITE_STALKED_TEST.get(), LandmiteStalkedTestRenderer::new);
        // The constructor reference is the only link between a type and its renderer class, so
        // renaming a renderer class means updating its line here.
        event.registerEntityRenderer(ImprovisedModEntities.ANNIHILATOR.get(), AnnihilatorRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.HUNTER.get(), HUNTERRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.RETAINER.get(), RetainerRenderer::new);
        // ATOM_BOMB_ENTITY is an entity type separate from the ATOM_BOMB block in
        // ImprovisedModBlocks, so it needs this renderer of its own.
        event.registerEntityRenderer(ImprovisedModEntities.ATOM_BOMB_ENTITY.get(), AtomBombEntityRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_MORTAR_GIRL.get(), CopperMortarGirlRenderer::new);
        // AIRSTRIKE_MISSLE, unlike AIRSTRIKE_RESONATOR near the top, has its own renderer class
        // rather than the shared item renderer.
        event.registerEntityRenderer(ImprovisedModEntities.AIRSTRIKE_MISSLE.get(), AirstrikeMissleRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_SPINE_PROJECTILE.get(), CopperSpineProjectileRenderer::new);
        // COPPER_PELLET_PROJECTILE uses ThrownItemRenderer rather than a custom class, so it is
        // drawn from the item it reports.
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_PELLET_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_CLUSTER_EXPLOSIVE.get(), CopperClusterExplosiveRenderer::new);
        event.registerEntityRenderer(ImprovisedModEntities.IRON_PELLET_PROJECTILE.get(), ThrownItemRenderer::new);
        // A new entity type in ImprovisedModEntities needs its own line here, with either a
        // dedicated renderer or ThrownItemRenderer if it reports an item.
        event.registerEntityRenderer(ImprovisedModEntities.COPPER_CASING_PROJECTILE.get(), CopperCasingProjectileRenderer::new);
    }
}
