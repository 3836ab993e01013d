/*
 * Ties each particle type from ImprovisedModParticleTypes to the client factory that builds its
 * particle from a sprite set. The handler reads the registered types through get(), so it relies
 * on the particle type register having already filled in; the provider event fires after
 * registries are populated. Any type given no sprite provider here has nothing on the client to
 * render it.
 */
package net.solratro.init;

import net.solratro.client.particle.BluntHitSparkParticle;
import net.solratro.client.particle.BulletHitSparkParticle;
import net.solratro.client.particle.LargeRedBluntHitsparkParticle;
import net.solratro.client.particle.MuzzleFlashParticleParticle;
import net.solratro.client.particle.RadiationClickParticleParticle;
import net.solratro.client.particle.RedBluntSweepParticle;
import net.solratro.client.particle.SmallExplosiveEmitterParticleParticle;
import net.solratro.client.particle.SmallMuzzleflashOneParticle;
import net.solratro.client.particle.SmallRedCircleParticleParticle;
import net.solratro.client.particle.SmallRedExplosiveEmitterParticle;
import net.solratro.client.particle.WarningParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only MOD-bus subscription, so these client particle classes never load on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet makes the game load the sprite list for this type's particle
		// definition and hand that set to the provider function, which then builds each spawned
		// particle from those sprites.
		event.registerSpriteSet(ImprovisedModParticleTypes.WARNING_PARTICLE.get(), WarningParticleParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.BLUNT_HIT_SPARK.get(), BluntHitSparkParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.BULLET_HIT_SPARK.get(), BulletHitSparkParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.MUZZLE_FLASH_PARTICLE.get(), MuzzleFlashParticleParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.RED_BLUNT_SWEEP.get(), RedBluntSweepParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.SMALL_MUZZLEFLASH_ONE.get(), SmallMuzzleflashOneParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.SMALL_EXPLOSIVE_EMITTER_PARTICLE.get(), SmallExplosiveEmitterParticleParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.RADIATION_CLICK_PARTICLE.get(), RadiationClickParticleParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.SMALL_RED_EXPLOSIVE_EMITTER.get(), SmallRedExplosiveEmitterParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.LARGE_RED_BLUNT_HITSPARK.get(), LargeRedBluntHitsparkParticle::provider);
		event.registerSpriteSet(ImprovisedModParticleTypes.SMALL_RED_CIRCLE_PARTICLE.get(), SmallRedCircleParticleParticle::provider);
	}
}
