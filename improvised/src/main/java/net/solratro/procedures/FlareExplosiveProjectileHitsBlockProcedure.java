/*
 * Applies a flare's impact when the projectile strikes a block: entities near the given point are
 * hurt and set alight, fire is scattered into air around the projectile, three particle bursts are
 * sent and the projectile is removed. The single execute call runs these steps in order. Removal
 * comes last because every earlier step reads the projectile's position. The parameter entity is
 * credited as the attacker and immediatesourceentity as the direct cause of the damage.
 */
package net.solratro.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FlareExplosiveProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// Returns before any effect if either entity is missing, since the damage, the fire and
		// the particles all depend on them.
		if (entity == null || immediatesourceentity == null)
			return;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double Power = 0;
		// The fixed power of 4 is both the damage dealt (4.0f) and, multiplied by 0.1, the
		// particle speed of 0.4.
		Power = 4;
		{
			Vec3 _center = new Vec3(x, y, z);
			// Collects every entity in a region reaching 2 blocks around the point on each axis,
			// then sorts them by a distance measure from the point, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Arrows, tridents, invulnerable entities and blocking living entities are
				// excluded entirely, so they neither take damage nor catch fire.
				if (!(entityiterator == null || entityiterator.m_20147_() || (entityiterator instanceof Arrow) || (entityiterator instanceof ThrownTrident)
						|| (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21254_() == true : false))) {
					// Only damage entities whose invulnerability window has run out
					if (entityiterator.f_19802_ - 10 <= 0) {
						// For example, a timer of 5 gives 5 - 10 = -5 and the entity is hit, while
						// a timer of 15 gives 5 and the entity is spared.
						entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_), immediatesourceentity,
								entity) {
							// The death message picks its translation key by what is known: an
							// attacker (falling back to the direct cause) holding a custom-named
							// item, an attacker alone, or neither.
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker == null)
									_attacker = this.m_7640_();
								if (_attacker != null)
									_attackerName = _attacker.m_5446_();
								if (_attacker instanceof LivingEntity _livingAttacker)
									_itemStack = _livingAttacker.m_21205_();
								if (!_itemStack.m_41619_() && _itemStack.m_41788_())
									_itemName = _itemStack.m_41611_();
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.onFire.item", _entityName, _attackerName, _itemName);
								}
								if (_attacker != null)
									return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName);
								return Component.m_237110_("death.attack.onFire", _entityName);
							}
						}, (float) Power);
						// Zeroing the timer after the hit means a further flare landing straight
						// afterwards passes the check above at once.
						entityiterator.f_19802_ = 0;
					}
					// Six seconds of fire apply even when the timer check skipped the damage.
					entityiterator.m_20254_(6);
				}
			}
		}
		// Scatter fire into air blocks around the flare
		{
			// Sixty random picks within [-2, 2) of the projectile on each axis, floored to block
			// positions, cover a cube up to 5 blocks wide. Picks that repeat or land on non-air
			// blocks place nothing, and fire is placed with flag 3.
			for (int _i = 0; _i < 60; _i++) {
				X = immediatesourceentity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
				Y = immediatesourceentity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
				Z = immediatesourceentity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
				if (world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_60734_() == Blocks.f_50016_) {
					world.m_7731_(BlockPos.m_274561_(X, Y, Z), Blocks.f_50083_.m_49966_(), 3);
				}
			}
		}
		// Particle bursts go out only from a server level, all centred on the projectile with no
		// spread: 10, 5 and 5 particles at speed 0.4.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 10, 0, 0,
					0, 0.1 * Power);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175834_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 5, 0, 0,
					0, 0.1 * Power);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 5, 0, 0,
					0, 0.1 * Power);
		// Removal is skipped on the client side and happens last, after every step that reads the
		// projectile's position.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
