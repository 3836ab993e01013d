/*
 * Defines a client-only textured particle and its provider: spawn requests go to m_6966_, which
 * constructs one particle from the request's position and speeds together with the provider's
 * sprite set.
 */
package net.solratro.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SmallRedExplosiveEmitterParticle extends TextureSheetParticle {
	/**
	 * Static factory: each call returns a fresh provider that stores the given sprite set.
	 */
	public static SmallRedExplosiveEmitterParticleProvider provider(SpriteSet spriteSet) {
		return new SmallRedExplosiveEmitterParticleProvider(spriteSet);
	}

	public static class SmallRedExplosiveEmitterParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SmallRedExplosiveEmitterParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// typeIn is unused; each particle receives the sprite set held by this provider.
			return new SmallRedExplosiveEmitterParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected SmallRedExplosiveEmitterParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		// The three-argument super call carries only the position, so the caller's speeds are
		// applied only by the assignments further down.
		super(world, x, y, z);
		// Everything set here before the speed assignments is a constant, identical for every
		// instance wherever it spawns.
		this.m_107250_(0.2f, 0.2f);
		this.f_107225_ = 5;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}
}
