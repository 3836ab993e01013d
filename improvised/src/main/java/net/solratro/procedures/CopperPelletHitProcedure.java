/*
 * Handles a pellet striking an entity. Once all three entities are present and the target passes
 * the checks, it emits one spark at the pellet's position, builds a damage source tied to
 * sourceentity, and applies the hit. The damage source overrides m_6157_ to pick a death message
 * from arrow keys. That override is written twice: the local copy only feeds the null check, and
 * the inline copy is the one the hit receives.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CopperPelletHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// If any of the three entities is null, the call ends with no effect.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// Only living targets for which m_20147_ is false get the spark, the damage and the
		// f_19802_ reset.
		if (!entity.m_20147_()) {
			if (entity instanceof LivingEntity) {
				// The spark is skipped when world is not a ServerLevel, but the damage below still
				// goes ahead.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ImprovisedModParticleTypes.BULLET_HIT_SPARK.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
				// world must be a Level here; any other LevelAccessor makes this cast throw
				// ClassCastException.
				DamageSource damagesource = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), sourceentity) {
					// The death message depends on what m_7639_ reports as the attacker.
					@Override
					public Component m_6157_(LivingEntity _killedentity) {
						Component _attackercomponent = null;
						Component _killedcomponent = _killedentity.m_5446_();
						Component _weaponcomponent = null;
						Entity _attacker = this.m_7639_();
						// Starting from ItemStack.f_41583_ means a missing or non-living attacker
						// adds no weapon component.
						ItemStack _itemstack = ItemStack.f_41583_;
						if (_attacker != null)
							_attackercomponent = _attacker.m_5446_();
						if (_attacker instanceof LivingEntity _livingEntity)
							_itemstack = _livingEntity.m_21205_();
						// A weapon is named only when the held stack is non-empty and m_41788_ is
						// true.
						if (!_itemstack.m_41619_() && _itemstack.m_41788_())
							_weaponcomponent = _itemstack.m_41611_();
						// With both an attacker and a weapon the three-argument key is used. With
						// only an attacker the plain key gets two arguments, and with neither it
						// gets just the killed name. For example, a shooter whose held stack has
						// m_41788_ false yields "death.attack.arrow" with two names.
						if (_attacker != null && _weaponcomponent != null)
							return Component.m_237110_("death.attack.arrow.item", _killedcomponent, _attackercomponent, _weaponcomponent);
						else if (_attacker != null)
							return Component.m_237110_("death.attack.arrow", _killedcomponent, _attackercomponent);
						else
							return Component.m_237110_("death.attack.arrow", _killedcomponent);
					}
				};
				// Each pellet applies a flat 1 through m_6469_, using the f_268739_ damage type
				// with sourceentity as the source.
				if (damagesource != null)
					entity.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), sourceentity) {
						// Its message logic repeats the local copy's, so a change to one must be
						// made in the other.
						@Override
						public Component m_6157_(LivingEntity _killedentity) {
							Component _attackercomponent = null;
							Component _killedcomponent = _killedentity.m_5446_();
							Component _weaponcomponent = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemstack = ItemStack.f_41583_;
							if (_attacker != null)
								_attackercomponent = _attacker.m_5446_();
							if (_attacker instanceof LivingEntity _livingEntity)
								_itemstack = _livingEntity.m_21205_();
							if (!_itemstack.m_41619_() && _itemstack.m_41788_())
								_weaponcomponent = _itemstack.m_41611_();
							if (_attacker != null && _weaponcomponent != null)
								return Component.m_237110_("death.attack.arrow.item", _killedcomponent, _attackercomponent, _weaponcomponent);
							else if (_attacker != null)
								return Component.m_237110_("death.attack.arrow", _killedcomponent, _attackercomponent);
							else
								return Component.m_237110_("death.attack.arrow", _killedcomponent);
						}
					}, 1);
				// f_19802_ is zeroed right after the hit, whatever m_6469_ returned.
				entity.f_19802_ = 0;
			}
		}
	}
}
