/*
 * Applies or raises the STALKED effect on a living entity, each time for 12000 ticks. With no
 * effect present it applies level 0; with m_19564_ at 2 or more it reapplies one higher, so 2
 * becomes 3; at 0 or 1 it leaves the effect alone. Changes happen only when m_5776_() is false on
 * the entity's level.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PheramonesEffectAddProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(ImprovisedModMobEffects.STALKED.get())) {
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ImprovisedModMobEffects.STALKED.get())
					? _livEnt.m_21124_(ImprovisedModMobEffects.STALKED.get()).m_19564_()
					: 0) >= 2) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ImprovisedModMobEffects.STALKED.get(), 12000,
							(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(ImprovisedModMobEffects.STALKED.get())
									? _livEnt1.m_21124_(ImprovisedModMobEffects.STALKED.get()).m_19564_()
									: 0)
									+ 1,
							false, true));
			}
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ImprovisedModMobEffects.STALKED.get(), 12000, 0, false, true));
		}
	}
}
