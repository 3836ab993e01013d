/*
 * Handles a cherry bomb projectile striking an entity. It spawns two particle bursts at the
 * projectile and plays the firework blast and twinkle sounds at x, y, z. It then damages the
 * qualifying entities near the projectile with a firework-style source credited to sourceentity.
 * The projectile is passed to m_146870_ last, so every read of its position comes first. The
 * damage step casts world to Level, so callers must pass a Level.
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

public class CherryBombHitsEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity, Entity sourceentity) {
		// Both entities are needed later: the projectile supplies every position and sourceentity
		// gets credit for the damage. A null for either skips every effect.
		if (immediatesourceentity == null || sourceentity == null)
			return;
		double Power = 0;
		if (world instanceof ServerLevel _level) {
			// A single particle with no spread marks the centre, 0.2 above the projectile's y. The
			// next call adds 20 particles of a second type from the same point with speed 0.1.
			_level.m_8767_(ParticleTypes.f_123747_, immediatesourceentity.m_20185_(), (immediatesourceentity.m_20186_() + 0.2), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
		}
		if (world instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_123815_, immediatesourceentity.m_20185_(), (immediatesourceentity.m_20186_() + 0.2), immediatesourceentity.m_20189_(), 20, 0, 0, 0, 0.1);
		}
		if (world instanceof Level _level) {
			// The level's m_5776_ flag picks the call that plays the sound. One branch passes the
			// block position with a null first argument, and the other plays at the exact
			// coordinates.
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
			// The search box starts as a single point at the projectile's centre and is widened
			// with 1.5. Results are sorted by m_20238_ against that centre, and that order is the
			// order in which damage is applied.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator == null)) {
					// Arrows and thrown tridents are never damaged. Neither is any entity for
					// which m_20147_ holds, nor a living entity for which m_21254_ holds.
					if (!(entityiterator.m_20147_()) && !((entityiterator instanceof Arrow)) && !((entityiterator instanceof ThrownTrident))) {
						if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21254_() : false))) {
							{
								DamageSource _damageSource = new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268428_), sourceentity) {
									// Builds the death message from the attacker. If the attacker
									// holds a non-empty stack that passes m_41788_, the item key
									// takes the victim, attacker and item names. With an attacker
									// but no such item, the player key takes two names. With no
									// attacker, the plain fireworks key names only the victim.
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
									// Each entity that passes the filters gets this source with
									// the amount 6, attributed to sourceentity rather than to the
									// projectile.
									entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268428_), sourceentity) {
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
		// This reads the projectile's own level flag, not world, to decide whether to call
		// m_146870_.
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
