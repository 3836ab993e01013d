/*
 * Neutral-category mob effect with a fixed colour value and description key; m_6584_ returns true
 * for every duration and amplifier.
 */
package net.solratro.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DiffusalMobEffect extends MobEffect {
	public DiffusalMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.improvised.diffusal";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
