// Stand-in for Minecraft ParticleEngine: particle providers by type; builds, logs and ticks the particles the client is sent.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import host.Log;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	public final Map<ResourceLocation, ParticleProvider<?>> f_107293_ = new HashMap<>();
	public final List<Particle> f_107289_ = new ArrayList<>();

	/** Registers a provider made from the type's sprite set (one sprite named after the type: no textures here). */
	public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		TextureAtlasSprite sprite = new TextureAtlasSprite(id);
		f_107293_.put(id, registration.m_107419_(new SpriteSet() {
			public TextureAtlasSprite m_5819_(int age, int lifetime) {
				return sprite;
			}

			public TextureAtlasSprite m_213979_(RandomSource random) {
				return sprite;
			}
		}));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xd, double yd, double zd) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(options.m_6012_());
		ParticleProvider<T> provider = (ParticleProvider<T>) f_107293_.get(id);
		if (provider == null)
			return null;
		// The particle is added at once here, while Minecraft queues new particles until the next
		// tick.
		Particle particle = provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xd, yd, zd);
		if (particle != null) {
			Log.add("client particle " + id + " by " + particle.getClass().getSimpleName());
			// There is no cap here, while Minecraft keeps at most 16384 particles per render type
			// and drops the oldest.
			f_107289_.add(particle);
		}
		return particle;
	}

	public void m_107388_() {
		for (Particle p : List.copyOf(f_107289_))
			p.m_5989_();
		f_107289_.removeIf(p -> !p.m_107276_());
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}
