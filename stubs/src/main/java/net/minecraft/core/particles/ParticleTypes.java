// Stand-in for Minecraft ParticleTypes: the vanilla particle types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false); // flame
	public static final SimpleParticleType f_123747_ = new SimpleParticleType(true); // flash
	public static final SimpleParticleType f_123755_ = new SimpleParticleType(false); // large_smoke
	public static final SimpleParticleType f_123762_ = new SimpleParticleType(false); // smoke
	public static final SimpleParticleType f_123815_ = new SimpleParticleType(false); // firework
	public static final SimpleParticleType f_175834_ = new SimpleParticleType(false); // small_flame
}
