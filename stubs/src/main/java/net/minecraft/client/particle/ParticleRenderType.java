// Stand-in for Minecraft ParticleRenderType: the sheet a particle is drawn with (named only).
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107429_ = of("TERRAIN_SHEET");
	ParticleRenderType f_107430_ = of("PARTICLE_SHEET_OPAQUE");
	ParticleRenderType f_107431_ = of("PARTICLE_SHEET_TRANSLUCENT");
	ParticleRenderType f_107432_ = of("PARTICLE_SHEET_LIT");
	ParticleRenderType f_107433_ = of("CUSTOM");
	ParticleRenderType f_107434_ = of("NO_RENDER");

	/**
	 * These types are named only, while Minecraft's set render state in begin and end.
	 */
	private static ParticleRenderType of(String name) {
		return new ParticleRenderType() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
