/*
 * Handles a cherry bomb projectile landing on a block. It spawns particles at the projectile,
 * plays the firework blast and twinkle sounds at x, y, z, and damages qualifying nearby entities
 * with a firework-style source credited to entity. The steps run in a fixed order: effects, then
 * damage, then m_146870_ on the projectile. That order keeps the projectile's position readable
 * while the search centre is built. The damage step casts world to Level, so a Level is required
 * there.
 */
package net.solratro.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CherryBombProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		// entity receives the damage credit and immediatesourceentity supplies all positions, so a
		// null for either stops everything before any effect.
		if (entity == null || immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// One particle with no spread sits 0.2 above the projectile. The following call adds
			// 20 particles of another type at speed 0.1 from the same point.
			_level.m_8767_(ParticleTypes.f_123747_, immediatesourceentity.m_20185_(), (immediatesourceentity.m_20186_() + 0.2), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
		}
		if (world instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_123815_, immediatesourceentity.m_20185_(), (immediatesourceentity.m_20186_() + 0.2), immediatesourceentity.m_20189_(), 20, 0, 0, 0, 0.1);
		}
		if (world instanceof Level _level) {
			// The m_5776_ flag picks the call. One branch plays at the block position with a null
			// first argument, and the other plays at the exact x, y, z without the block rounding.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.twinkle")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		{
			final Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
			// The search centre is the projectile, not x, y, z. The point box is widened by 1.5,
			// and hits are sorted by m_20238_ against that centre, so that key sets the order of
			// damage.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == null)) {
					// Arrows and thrown tridents are excluded, as are entities where m_20147_ is
					// true and living entities where m_21254_ is true.
					if (!(entityiterator.m_20147_()) && !((entityiterator instanceof Arrow)) && !((entityiterator instanceof ThrownTrident))) {
						if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false))) {
							{
								DamageSource _damageSource = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268428_), entity) {
									// The message key depends on the attacker. An attacker with a
									// non-empty held stack passing m_41788_ gives the item key
									// with three names. Any other attacker gives the player key
									// with two names. No attacker gives the plain fireworks key
									// with the victim alone.
									public Component m_6157_(LivingEntity _e) {
										Component _attackerName = null, _entityName = _e.m_5446_(), _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemStack = _livingAttacker.m_21205_();
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null)
											return Component.m_237110_("death.attack.fireworks.item", _entityName, _attackerName, _itemName);
										if (_attacker != null)
											return Component.m_237110_("death.attack.fireworks.player", _entityName, _attackerName);
										return Component.m_237110_("death.attack.fireworks", _entityName);
									}
								};
								if (_damageSource != null) {
									// Every entity that passes the filters is handed this source
									// with the amount 6, credited to entity.
									entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268428_), entity) {
										public Component m_6157_(LivingEntity _e) {
											Component _attackerName = null, _entityName = _e.m_5446_(), _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.fireworks.item", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.fireworks.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.fireworks", _entityName);
										}
									}, 6);
								}
							}
						}
					}
				}
			}
		}
		// The projectile's own level decides the removal call, independent of the world argument.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
