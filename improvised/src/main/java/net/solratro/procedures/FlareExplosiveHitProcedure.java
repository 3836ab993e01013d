/*
 * Handles a flare projectile's impact: it hurts and ignites entities near the hit point, scatters
 * fire blocks around the projectile, sends three particle bursts and then removes the projectile.
 * One static execute call runs these steps in order. Removal comes last because the fire scatter
 * and the particles read the projectile's position. The damage source credits sourceentity as the
 * attacker and immediatesourceentity as the direct cause, and its death message uses fire wording.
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

public class FlareExplosiveHitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity, Entity sourceentity) {
		// Both entities are required, because the damage source, the fire scatter, the particles
		// and the removal all read them.
		if (immediatesourceentity == null || sourceentity == null)
			return;
		double X = 0;
		double Y = 0;
		double Z = 0;
		// Power is fixed at 4 and feeds both the damage amount (4.0) and the particle speed (0.1 *
		// 4 = 0.4).
		double Power = 0;
		Power = 4;
		{
			Vec3 _center = new Vec3(x, y, z);
			// Finds every entity within a box that reaches 2 blocks out from the hit point on each
			// axis, with no filter, and orders them by a distance measure from the centre so that
			// nearer entities are handled first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips null entries, invulnerable entities, arrows, tridents and living entities
				// that are blocking; skipped entities are neither hurt nor set alight.
				if (!(entityiterator == null || entityiterator.m_20147_() || (entityiterator instanceof Arrow) || (entityiterator instanceof ThrownTrident)
						|| (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21254_() == true : false))) {
					// Only damage entities whose invulnerability window has run out
					if (entityiterator.f_19802_ - 10 <= 0) {
						// A timer of 10 passes the check (10 - 10 = 0) while 11 does not; the hit
						// deals Power damage with the two entities as causes.
						entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_),
								immediatesourceentity, sourceentity) {
							// The death message falls back from the causing entity to the direct
							// one; an attacker holding a custom-named main-hand item selects the
							// .item key, any other attacker the .player key, and no attacker the
							// plain onFire key.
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
						// Resetting the timer to 0 after the hit means the check above passes at
						// once for the next flare, for example one landing a tick later.
						entityiterator.f_19802_ = 0;
					}
					// Ignition for 6 seconds sits outside the timer check, so entities still
					// inside their window are set alight even though they take no damage.
					entityiterator.m_20254_(6);
				}
			}
		}
		// Scatter fire into air blocks around the flare
		{
			// Each of the 60 tries offsets the projectile's position by a random amount in [-2, 2)
			// per axis and floors it to a block; for example, x = 10.5 with offset -2.3 gives 8.2,
			// which is block 8. Only air is replaced, using flag 3. Repeated or non-air picks
			// place nothing, so fewer than 60 fires can appear.
			for (int _i = 0; _i < 60; _i++) {
				X = immediatesourceentity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
				Y = immediatesourceentity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
				Z = immediatesourceentity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2);
				if (world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_60734_() == Blocks.f_50016_) {
					world.m_7731_(BlockPos.m_274561_(X, Y, Z), Blocks.f_50083_.m_49966_(), 3);
				}
			}
		}
		// Particles are sent only from a server level, all at the projectile's position with zero
		// spread: 10 of the first type and 5 each of the other two, at speed 0.4.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 10, 0, 0,
					0, 0.1 * Power);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175834_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 5, 0, 0,
					0, 0.1 * Power);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 5, 0, 0,
					0, 0.1 * Power);
		// The projectile is removed only when its level is not client-side, after every effect
		// above has read its position.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
