// Stand-in for Minecraft Mth: math helpers.
package net.minecraft.util;

public class Mth {
	public static float m_14089_(float v) {
		// Exact cosine, whereas Minecraft reads a sine lookup table.
		return (float) Math.cos(v);
	}

	public static int m_216271_(RandomSource r, int min, int max) {
		return min >= max ? min : r.m_188503_(max - min + 1) + min;
	}

	public static double m_216263_(RandomSource r, double min, double max) {
		return min >= max ? min : r.m_188500_() * (max - min) + min;
	}
}
