/*
 * A neutral-category MobEffect whose m_19481_ returns the fixed key "effect.improvised.stalked"
 * and whose m_6584_ answers true for any duration and amplifier.
 */
package net.solratro.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StalkedMobEffect extends MobEffect {
	public StalkedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -14609658);
	}

	@Override
	public String m_19481_() {
		return "effect.improvised.stalked";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
