/*
 * Declares a deferred register of particle types and adds eleven simple particle types with no
 * extra parameters. Each entry is only a type handle; ImprovisedModParticles attaches the client
 * sprite providers that draw them. The boolean given to each SimpleParticleType is the
 * override-limiter flag, which lets the particle spawn past the client's particle-amount setting.
 */
package net.solratro.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModParticleTypes
{
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "improvised");
	/**
	 * Passing true keeps this warning particle visible even when a player has reduced particles in
	 * their video settings.
	 */
	public static final RegistryObject<SimpleParticleType> WARNING_PARTICLE = REGISTRY.register("warning_particle", () -> new SimpleParticleType(true));
	/**
	 * Blunt hit sparks are the only type here built with false, so on a reduced particle setting
	 * the game may thin them out like vanilla particles.
	 */
	public static final RegistryObject<SimpleParticleType> BLUNT_HIT_SPARK = REGISTRY.register("blunt_hit_spark", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BULLET_HIT_SPARK = REGISTRY.register("bullet_hit_spark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MUZZLE_FLASH_PARTICLE = REGISTRY.register("muzzle_flash_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RED_BLUNT_SWEEP = REGISTRY.register("red_blunt_sweep", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMALL_MUZZLEFLASH_ONE = REGISTRY.register("small_muzzleflash_one", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMALL_EXPLOSIVE_EMITTER_PARTICLE = REGISTRY.register("small_explosive_emitter_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RADIATION_CLICK_PARTICLE = REGISTRY.register("radiation_click_particle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMALL_RED_EXPLOSIVE_EMITTER = REGISTRY.register("small_red_explosive_emitter", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LARGE_RED_BLUNT_HITSPARK = REGISTRY.register("large_red_blunt_hitspark", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SMALL_RED_CIRCLE_PARTICLE = REGISTRY.register("small_red_circle_particle", () -> new SimpleParticleType(true));
}
