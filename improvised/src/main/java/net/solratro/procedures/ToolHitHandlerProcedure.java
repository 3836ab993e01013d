/*
 * Handles a melee hit made with the kinetic hammer; any other item passes through with no effect.
 * The attacker's player-variables capability supplies AttackCharge, CriticalModifier and
 * KineticHammerStacks, and the charge is compared against two thresholds derived from the
 * attacker's attack speed. A mid charge lowers the target's knockback resistance through a
 * fixed-UUID modifier. A high charge either sweeps entities around the target when the attacker is
 * on the ground, or, in the air, adds a stack, launches the attacker and deals area damage and
 * knockback that grow with CriticalModifier and the stack count.
 */
package net.solratro.procedures;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.solratro.init.ImprovisedModItems;
import net.solratro.init.ImprovisedModParticleTypes;
import net.solratro.network.ImprovisedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static hit handler, with no state of its own; everything that persists lives in
 * the attacker's capability and the target's attribute modifiers.
 */
public class ToolHitHandlerProcedure {
	/**
	 * Preconditions: itemstack must be non-null because its item is read at once, and world must
	 * be a Level, because the damage sources below cast it. Coordinates x, y, z are used only as
	 * the sound position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		File ItemEffectFile = new File("");
		File CriticalEffectFile = new File("");
		double LethalityBaseScaling = 0;
		String StrongCriticalParticle = "";
		String JsonRedirectString = "";
		String StrongCriticalSound = "";
		double damage = 0;
		double HorizontalKnockback = 0;
		double Cooldown = 0;
		double LethalitySpecialScaling = 0;
		JsonObject StoredItemEffect = new JsonObject();
		double VerticalKnockback = 0;
		JsonObject StoredCriticalEffect = new JsonObject();
		double BaseCriticalValue = 0;
		JsonObject StoredRedirectEffect = new JsonObject();
		double Scaling = 0;
		double SprintingBonus = 0;
		boolean SpecialCriticalLogic = false;
		boolean CriticalFound = false;
		boolean DoSweep = false;
		// The modifier is added only when the target lacks one with the same UUID, so repeat hits
		// do not stack it, and this method never removes it. Its amount is -0.5 times
		// CriticalModifier, so CriticalModifier 1 drops a target's knockback resistance from 0.6
		// to 0.1.
		if (itemstack.m_41720_() == ImprovisedModItems.KINETIC_HAMMER.get()) {
			// Both entities must be LivingEntity, or these casts throw. Charge thresholds scale
			// with attack speed. At 1.0 speed a full swing is 20 ticks, so 20*0.548 rounds to 11
			// and 20*0.848 rounds to 17. At 1.6 speed they are 7 and 11.
			if (sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).AttackCharge >= Math
					.round(1 / ((LivingEntity) sourceentity).m_21051_(Attributes.f_22283_).m_22135_() * 20 * 0.548) && !((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22109_(new AttributeModifier(
							UUID.fromString("c86a9164-2076-43e1-92b9-a56f67153164"), "kinetic_hammer_knockback_negation", -0.5 * sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).CriticalModifier, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22118_(new AttributeModifier(UUID.fromString("c86a9164-2076-43e1-92b9-a56f67153164"), "kinetic_hammer_knockback_negation", -0.5 * sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).CriticalModifier,
						AttributeModifier.Operation.ADDITION));
			// The 0.848 threshold is above the 0.548 one, so a full-charge hit has already applied
			// the resistance modifier above. That lowered resistance is what the (1 - resistance)
			// knockback factors below read.
			if (sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).AttackCharge >= Math
					.round(1 / ((LivingEntity) sourceentity).m_21051_(Attributes.f_22283_).m_22135_() * 20 * 0.848)) {
				// On the ground the hit becomes a sweep around the target. In the air it launches
				// the attacker instead.
				if (sourceentity.m_20096_()) {
					// The sweep particle sits 1.2 blocks ahead of the attacker along the look
					// direction's x and z, at 1.2 blocks above the attacker's feet.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ImprovisedModParticleTypes.RED_BLUNT_SWEEP.get(), sourceentity.m_20185_() + sourceentity.m_20154_().f_82479_ * 1.2, sourceentity.m_20186_() + 1.2, sourceentity.m_20189_() + sourceentity.m_20154_().f_82481_ * 1.2, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server branch broadcasts the sound at the hit coordinates, not
							// at either entity. The client branch below plays it only locally.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, 1, 0.9f, false);
						}
					}
					{
						// The search is centered on the target's feet, not on the attacker.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The box grows by 2 on every side, around the target. The target itself
						// is included, only the attacker is excluded, and hits go nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
							}
						}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
						// Every entity type in the box is hit, including non-living ones. For
						// those the resistance term reads 0, so they get the full push.
						for (Entity entityiterator : _entfound) {
							if (entityiterator != sourceentity) {
								// Sweep damage is 0.8 times the attacker's attack damage
								// attribute, so 10 attack damage deals 8 to each entity in range.
								// Damage comes first, then setDeltaMovement replaces the entity's
								// motion rather than adding to it.
								entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity) {
									// The death message names the causing entity and adds the
									// weapon only when its main-hand item has a custom name.
									// Unlike the projectile's message, there is no fallback to the
									// direct entity, so with no attacker only the victim is named.
									public Component m_6157_(LivingEntity killedEntity) {
										Component attackerName = null;
										Component killedName = killedEntity.m_5446_();
										Component weaponName = null;

										Entity attacker = this.m_7639_();

										ItemStack attackerItem = ItemStack.f_41583_;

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
												? Component.m_237110_("death.attack.player.item", new Object[] { killedName, attackerName, weaponName })
												: attacker != null ? Component.m_237110_("death.attack.player", new Object[] { killedName, attackerName }) : Component.m_237110_("death.attack.player", new Object[] { killedName });
									}
								}, (float) (((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_() * 0.8));
								// The (1 - knockback resistance) factor scales the launch. Full
								// resistance gives no push, zero resistance gives the full 1.25
								// horizontal and 0.5 vertical.
								entityiterator.m_20256_(new Vec3(sourceentity.m_20154_().f_82479_ * 1.25 * (1 - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22278_).m_22135_() : 0)), 0.5 * (1 - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22278_).m_22135_() : 0)),
										sourceentity.m_20154_().f_82481_ * 1.25 * (1 - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22278_).m_22135_() : 0))));
							}
						}
					}
				} else if (sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).CriticalModifier > 1) {
					// Stacks grow only while below 4, so they top out at 4. Without the
					// capability, the default copy reads 0 and nothing is written.
					if (!(sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).KineticHammerStacks >= 4)) {
						{
							// Reached only in the air with CriticalModifier above 1. At 1 or less,
							// an airborne full-charge hit does nothing past the resistance
							// modifier. The air flag is set true here and never cleared in this
							// method.
							boolean _setval = true;
							// ifPresent means the write and the client sync happen only when the
							// attacker actually carries the capability.
							sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.KineticHammerAirLogic = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						{
							// The new value is read before the write, so 3 stacks become 4, and
							// then the guard above blocks any further growth.
							double _setval = sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).KineticHammerStacks + 1;
							sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.KineticHammerStacks = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
					// Only x is offset along the attacker's look vector, by 1.2. The particle
					// keeps the target's own z, one block above its feet.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ImprovisedModParticleTypes.LARGE_RED_BLUNT_HITSPARK.get(), entity.m_20185_() + sourceentity.m_20154_().f_82479_ * 1.2, entity.m_20186_() + 1, entity.m_20189_(), 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Pitch 0.8 makes the air strike sound lower than the ground sweep's
							// 0.9.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, 1, 0.8f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.PLAYERS, 1, 0.8f, false);
						}
					}
					// The attacker takes a token 0.01 damage from this strike.
					sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) 0.01);
					// Vertical launch is 0.5*CriticalModifier + 0.15 per stack. For example,
					// CriticalModifier 2 with 4 stacks gives 1.0 + 0.6 = 1.6.
					sourceentity.m_20256_(new Vec3(sourceentity.m_20154_().f_82479_ * 1.1 * (1 - ((LivingEntity) sourceentity).m_21051_(Attributes.f_22278_).m_22135_()),
							0.5 * sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).CriticalModifier + sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).KineticHammerStacks * 0.15,
							sourceentity.m_20154_().f_82481_ * 1.1 * (1 - ((LivingEntity) sourceentity).m_21051_(Attributes.f_22278_).m_22135_())));
					// The spread widens by 0.5 per stack, from 2 with no stacks to 4 at the cap.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ImprovisedModParticleTypes.SMALL_RED_EXPLOSIVE_EMITTER.get(), entity.m_20185_(), entity.m_20186_() + 0.2, entity.m_20189_(), 25,
								2 + sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).KineticHammerStacks * 0.5, 0, 2 + sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).KineticHammerStacks * 0.5,
								1);
					{
						// Stacks are read after the increment above, so a first air hit starting
						// from 0 stacks already uses 1: radius 2.5, launch 0.15 higher, spread
						// 2.5.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Radius is (4 + stacks) / 2. That is 2 with no stacks and 4 at the cap,
						// an 8-block cube.
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_((4 + sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).KineticHammerStacks) / 2), e -> true)
								.stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
									}
								}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
						// The target is inside its own box and is hit. The attacker is skipped by
						// identity even when standing in range.
						for (Entity entityiterator : _entfound) {
							if (entityiterator != sourceentity) {
								// Area damage is 0.8 times attack damage times CriticalModifier.
								// With 10 attack damage and CriticalModifier 2, each entity takes
								// 16.
								entityiterator.m_6469_(new DamageSource(((Level) world).m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity) {
									// Same death message rule as the sweep: custom-named main-hand
									// item as the weapon, otherwise just attacker and victim.
									public Component m_6157_(LivingEntity killedEntity) {
										Component attackerName = null;
										Component killedName = killedEntity.m_5446_();
										Component weaponName = null;

										Entity attacker = this.m_7639_();

										ItemStack attackerItem = ItemStack.f_41583_;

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
												? Component.m_237110_("death.attack.player.item", new Object[] { killedName, attackerName, weaponName })
												: attacker != null ? Component.m_237110_("death.attack.player", new Object[] { killedName, attackerName }) : Component.m_237110_("death.attack.player", new Object[] { killedName });
									}
								}, (float) (((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_() * 0.8
										* sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).CriticalModifier));
								// Knockback is the sweep's push scaled by CriticalModifier, with a
								// higher vertical base of 0.8. At CriticalModifier 2 and zero
								// resistance, vertical speed is 1.6 and horizontal is 2.5 times
								// the look component.
								entityiterator.m_20256_(new Vec3(
										sourceentity.m_20154_().f_82479_ * 1.25 * (1 - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22278_).m_22135_() : 0))
												* sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).CriticalModifier,
										0.8 * (1 - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22278_).m_22135_() : 0)) * sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).CriticalModifier,
										sourceentity.m_20154_().f_82481_ * 1.25 * (1 - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22278_).m_22135_() : 0))
												* sourceentity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables()).CriticalModifier));
							}
						}
					}
				}
			}
		}
	}
}
