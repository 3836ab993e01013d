/*
 * Runs one step of a stun-pistol projectile when world.m_5776_ is false. It emits two particle
 * bursts and a radiation-click sound at the projectile, then reapplies a velocity stored in the
 * projectile's persistent data and advances a lifetime counter kept there. Every entity in a small
 * box around the projectile, except the given entity, takes 6 damage from a source carrying a
 * fireball-style death message. Once the counter passes 60, the projectile is handed to m_146870_.
 */
package net.solratro.procedures;

import java.util.Comparator;
import java.util.List;

import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StunPistolProjectileProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (!world.m_5776_()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ImprovisedModParticleTypes.SMALL_EXPLOSIVE_EMITTER_PARTICLE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 0.2, immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
			// The click particle count is the int cast of Mth.m_216263_ drawn with bounds 3 and 5,
			// and it uses a spread of 0.5 on each axis.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ImprovisedModParticleTypes.RADIATION_CLICK_PARTICLE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 0.2, immediatesourceentity.m_20189_(), (int) Mth.m_216263_(RandomSource.m_216327_(), 3, 5),
						0.5, 0.5, 0.5, 0);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The pitch is Mth.m_216271_ drawn with bounds 0 and 1, and the sound id is
					// looked up in the Forge sound registry.
					_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:radiationclick")), SoundSource.NEUTRAL, 1, Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:radiationclick")), SoundSource.NEUTRAL, 1,
							Mth.m_216271_(RandomSource.m_216327_(), 0, 1), false);
				}
			}
			immediatesourceentity.m_20242_(true);
			// Velocity is rebuilt on every call from the x_velocity, y_velocity and z_velocity
			// entries, so the stored values, not the current motion, set the flight path.
			immediatesourceentity.m_20256_(new Vec3(immediatesourceentity.getPersistentData().m_128459_("x_velocity"), immediatesourceentity.getPersistentData().m_128459_("y_velocity"), immediatesourceentity.getPersistentData().m_128459_("z_velocity")));
			// The lifetime counter is a double that grows by 1 on each call, and it is checked at
			// the end of the same call.
			immediatesourceentity.getPersistentData().m_128347_("projectile_lifetime", immediatesourceentity.getPersistentData().m_128459_("projectile_lifetime") + 1);
			{
				final Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
				// Inflating a zero-size box at the projectile by 1 gives a 2x2x2 region, and the
				// hits are ordered ascending by m_20238_ against the center.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
					}
				}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
				for (Entity entityiterator : _entfound) {
					// Only the given entity is skipped, and each other hit gets 6 damage, with the
					// projectile as direct source and the given entity as causing entity.
					if (entityiterator != entity && entityiterator != null)
						entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268684_), immediatesourceentity, entity) {
							public Component m_6157_(LivingEntity killedEntity) {
								Component attackerName = null;
								Component killedName = killedEntity.m_5446_();
								Component weaponName = null;

								Entity attacker = this.m_7639_();

								ItemStack attackerItem = ItemStack.f_41583_;

								// The attacker falls back from m_7639_ to m_7640_, and a weapon
								// name is used only when a living attacker's m_21205_ stack is
								// non-empty and passes m_41788_.
								if (attacker == null) {
									attacker = this.m_7640_();
								}

								if (attacker != null) {
									attackerName = attacker.m_5446_();
								}

								if (attacker instanceof LivingEntity livingAttacker) {
									attackerItem = livingAttacker.m_21205_();
								}

								if (!attackerItem.m_41619_() && attackerItem.m_41788_()) {
									weaponName = attackerItem.m_41611_();
								}

								return attacker != null && weaponName != null
										? Component.m_237110_("death.attack.fireball.item", new Object[] { killedName, attackerName, weaponName })
										: attacker != null ? Component.m_237110_("death.attack.fireball", new Object[] { killedName, attackerName }) : Component.m_237110_("death.attack.fireball", new Object[] { killedName });
							}
						}, 6);
				}
			}
			// If the counter starts at 0, the 61st call lifts it to 61, the first value over 60,
			// and the projectile is handed to m_146870_.
			if (immediatesourceentity.getPersistentData().m_128459_("projectile_lifetime") > 60) {
				if (!immediatesourceentity.m_9236_().m_5776_())
					immediatesourceentity.m_146870_();
			}
		}
	}
}
