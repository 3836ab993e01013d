/*
 * Runs a firearm trigger check for every player at the end of each player tick, acting only when
 * world.m_5776_() is false, and drives it from the TriggerPressed, TriggerPressedDown and
 * FirearmBeingUsed values in the player variables capability. If both flags are clear, or the
 * FirearmBeingUsed stack is not in the improvised:firearm_tag tag, the check only resets
 * TriggerPressed and syncs it. If the player's m_36335_() object reports the item through
 * m_41519_, the tick stops there. Otherwise three independent blocks run in order, one per item:
 * the pistol fires a copper casing, the scatter blast uses up a copper pellet and fires five
 * pellets or clicks empty, and the stun pistol fires a piercing stun projectile. Each of these
 * blocks plays a sound, spawns particles, clears TriggerPressed with a sync and passes a per-item
 * number to m_41524_.
 */
package net.solratro.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.solratro.entity.CopperCasingProjectileEntity;
import net.solratro.entity.CopperPelletProjectileEntity;
import net.solratro.entity.SyndicateStunPistolEntity;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModItems;
import net.solratro.init.ImprovisedModParticleTypes;
import net.solratro.network.ImprovisedModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus by the annotation, so onPlayerTick is called for every player
 * tick event without manual registration.
 */
@Mod.EventBusSubscriber
public class FirearmOnTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both a START and an END phase, and filtering on END makes the
		// check run once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it delegates with a null event, which the
	 * private overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// PosX/PosY/PosZ, VelX/VelY/VelZ and Grow1 hold the smoke trail state, InventoryID is the
		// slot cursor for the pellet search, and HasCopper and AmmoFound record that search's
		// result.
		double PosZ = 0;
		double Grow1 = 0;
		double PosX = 0;
		double PosY = 0;
		double VelX = 0;
		double VelY = 0;
		double VelZ = 0;
		double InventoryID = 0;
		double VerticalRecoil = 0;
		double HorizontalRecoil = 0;
		double Cooldown = 0;
		double MinimumCooldown = 0;
		boolean HasIron = false;
		boolean HasDiamond = false;
		boolean HasNetherite = false;
		boolean HasCopper = false;
		boolean AmmoFound = false;
		String Projectile1 = "";
		// Every state change, sound and spawn below happens only inside this branch.
		if (!world.m_5776_()) {
			// Each capability read calls orElse(new PlayerVariables()), so an entity without the
			// capability is read as having default values. Every read queries the capability again
			// rather than caching the result.
			if (((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ImprovisedModVariables.PlayerVariables())).TriggerPressed == false
					&& (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ImprovisedModVariables.PlayerVariables())).TriggerPressedDown == false)
					|| !(entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ImprovisedModVariables.PlayerVariables())).FirearmBeingUsed.m_204117_(ItemTags.create(new ResourceLocation("improvised:firearm_tag")))) {
				// The value goes through a local so the lambda can capture it. Because ifPresent
				// is used, nothing is written when the capability is absent, and
				// syncPlayerVariables sends the change to the player.
				boolean _setval = false;
				entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.TriggerPressed = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity instanceof Player _player && _player.m_36335_()
					.m_41519_((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ImprovisedModVariables.PlayerVariables())).FirearmBeingUsed.m_41720_())))
				return;
			else {
				// The pistol fires only while TriggerPressed is true and TriggerPressedDown is
				// false. TriggerPressed is cleared after each shot, so it must be set again before
				// the next shot.
				if ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ImprovisedModVariables.PlayerVariables())).FirearmBeingUsed.m_41720_() == ImprovisedModItems.PISTOL.get()
						&& (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ImprovisedModVariables.PlayerVariables())).TriggerPressed && (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ImprovisedModVariables.PlayerVariables())).TriggerPressedDown == false) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Each call draws a fresh pitch between 0.8 and 1.2, so repeated shots
							// sound slightly different.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.PLAYERS, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
									SoundSource.PLAYERS, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)), false);
						}
					}
					// The muzzle point is 1.4 times each m_20154_() component from the entity's
					// position and 1.45 above y. With components (0, 0, 1) at z = 10, the flash
					// appears at z = 11.4.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ImprovisedModParticleTypes.MUZZLE_FLASH_PARTICLE.get(), x + (entity.m_20154_().f_82479_ * 1.4), (1.45 + y + (entity.m_20154_().f_82480_ * 1.4)),
								z + (entity.m_20154_().f_82481_ * 1.4), 1, 0.0, 0.0, 0.0, 0);
					if (world instanceof ServerLevel projectileLevel) {
						// The anonymous object only builds the casing. It is owned by the shooter,
						// gets the 0 damage and 0 knockback passed below, and is set to
						// CREATIVE_ONLY pickup.
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new CopperCasingProjectileEntity(ImprovisedModEntities.COPPER_CASING_PROJECTILE.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 0);
						// The casing is placed at y + 1.45, then aimed along the m_20154_()
						// components with the values 5 and 3; the pellets and the stun shot use 4
						// and 12 instead.
						_entityToSpawn.m_6034_(x, (y + 1.45), z);
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 5, 3);
						projectileLevel.m_7967_(_entityToSpawn);
					}
					{
						// The trail starts at the same 1.4 offset as the flash, but 1.5 above the
						// entity rather than 1.45.
						PosX = entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.4);
						PosY = entity.m_20186_() + 1.5 + (entity.m_20154_().f_82480_ * 1.4);
						PosZ = entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.4);
						// Each step moves the trail one tenth of the m_20154_() vector further
						// out.
						VelX = entity.m_20154_().f_82479_ / 10;
						VelY = entity.m_20154_().f_82480_ / 10;
						VelZ = entity.m_20154_().f_82481_ / 10;
						// Two iterations: with components (0, 0, 1), the trail puffs land 1.5 and
						// 1.6 ahead, with spreads of 0.015 and 0.03.
						for (int index0 = 0; index0 < 2; index0++) {
							PosX = PosX + VelX;
							PosY = PosY + VelY;
							PosZ = PosZ + VelZ;
							Grow1 = Grow1 + 0.015;
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, PosX, PosY, PosZ, 2, Grow1, Grow1, Grow1, 0.01);
							// The second spawn stays at a fixed point 2 along the vector and 1.6
							// up, and only its spread grows from one iteration to the next.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, x + (entity.m_20154_().f_82479_ * 2), (1.6 + y + (entity.m_20154_().f_82480_ * 2)),
										z + (entity.m_20154_().f_82481_ * 2), 1, Grow1, Grow1, Grow1, 0.01);
						}
					}
					{
						// Clearing TriggerPressed here is what makes the pistol condition fail on
						// the following ticks until TriggerPressed is set again.
						boolean _setval = false;
						entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TriggerPressed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The pistol passes 6 to m_41524_, the scatter blast 15 and the stun pistol 8.
					// All go to the same m_36335_() object that the early return checks.
					if (entity instanceof Player _plr1)
						_plr1.m_36335_().m_41524_((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ImprovisedModVariables.PlayerVariables())).FirearmBeingUsed.m_41720_(), 6);
				}
				// Unlike the pistol and stun blocks, this block checks only the item. Reaching it
				// already required TriggerPressed or TriggerPressedDown to be true.
				if ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ImprovisedModVariables.PlayerVariables())).FirearmBeingUsed.m_41720_() == ImprovisedModItems.RUDEMENTERY_SCATTER_BLAST.get()) {
					// Use up one copper pellet from the first matching slot among the 36 main slots
					for (int index1 = 0; index1 < 36; index1++) {
						// InventoryID starts at 0 and is advanced at the end of each iteration, so
						// it always equals index1 when a slot is tested. After the break it holds
						// the matching slot; with pellets first in slot 3, slots 0 to 2 miss and
						// InventoryID is 3.
						if (new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								// The slot is read as a copy, so changing the copy has no effect
								// on the inventory until it is written back. Without an item
								// handler, the fallback stack f_41583_ is returned.
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack((int) (InventoryID), (entity)).m_41720_() == ImprovisedModItems.COPPER_PELLET.get()) {
							{
								int _slotid = (int) (InventoryID);
								ItemStack _setstack = new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).m_41777_());
										});
										return _retval.get();
									}
								}.getItemStack((int) (InventoryID), (entity));
								// The copy's count becomes the slot's current count minus one, so
								// a slot with 8 pellets becomes 7 and a slot with 1 becomes 0.
								_setstack.m_41764_(new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).m_41777_());
										});
										return _retval.get();
									}
								}.getItemStack((int) (InventoryID), (entity)).m_41613_() - 1);
								// The reduced stack is written back only when the handler is an
								// IItemHandlerModifiable. AmmoFound is still set either way.
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(_slotid, _setstack);
								});
							}
							HasCopper = true;
							HasIron = true;
							AmmoFound = true;
							// The loop stops at the first match, so each shot uses exactly one
							// pellet from one slot.
							break;
						}
						InventoryID = InventoryID + 1;
					}
					// If all 36 slots miss, AmmoFound stays false and the empty-click branch runs
					// instead.
					if (AmmoFound) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
										SoundSource.PLAYERS, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)));
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
										SoundSource.PLAYERS, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)), false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ImprovisedModParticleTypes.MUZZLE_FLASH_PARTICLE.get(), x + (entity.m_20154_().f_82479_ * 1.4),
									(1.45 + y + (entity.m_20154_().f_82480_ * 1.4)), z + (entity.m_20154_().f_82481_ * 1.4), 1, 0.0, 0.0, 0.0, 0);
						if (HasCopper) {
							// Five separate pellet entities are spawned from the same point along
							// the same vector, using the values 4 and 12.
							for (int index2 = 0; index2 < 5; index2++) {
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new CopperPelletProjectileEntity(ImprovisedModEntities.COPPER_PELLET_PROJECTILE.get(),
													level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
											return entityToSpawn;
										}
									}.getArrow(projectileLevel, entity, 0, 0);
									_entityToSpawn.m_6034_(x, (y + 1.45), z);
									_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 4, 12);
									projectileLevel.m_7967_(_entityToSpawn);
								}
							}
						}
						{
							PosX = entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.4);
							PosY = entity.m_20186_() + 1.5 + (entity.m_20154_().f_82480_ * 1.4);
							PosZ = entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.4);
							VelX = entity.m_20154_().f_82479_ / 10;
							VelY = entity.m_20154_().f_82480_ / 10;
							VelZ = entity.m_20154_().f_82481_ / 10;
							// This trail takes 20 steps instead of 2, so Grow1 climbs to 0.3 and
							// the puffs reach 3.4 along the vector. The moving puffs use
							// f_123755_, while the fixed point still uses f_123762_.
							for (int index3 = 0; index3 < 20; index3++) {
								PosX = PosX + VelX;
								PosY = PosY + VelY;
								PosZ = PosZ + VelZ;
								Grow1 = Grow1 + 0.015;
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123755_, PosX, PosY, PosZ, 2, Grow1, Grow1, Grow1, 0.01);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123762_, x + (entity.m_20154_().f_82479_ * 2), (1.6 + y + (entity.m_20154_().f_82480_ * 2)),
											z + (entity.m_20154_().f_82481_ * 2), 1, Grow1, Grow1, Grow1, 0.01);
							}
						}
						{
							boolean _setval = false;
							entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TriggerPressed = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// A 15-tick cooldown is set after a shot that used ammo, as after an empty
						// click.
						if (entity instanceof Player _plr1)
							_plr1.m_36335_().m_41524_((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ImprovisedModVariables.PlayerVariables())).FirearmBeingUsed.m_41720_(), 15);
					} else {
						// With no pellets found, only a lever click plays and no projectile is
						// fired. Clearing TriggerPressed and passing 15 to m_41524_ keep the click
						// from repeating every tick.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundSource.PLAYERS, 1,
										(float) (Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)));
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")),
										SoundSource.PLAYERS, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)), false);
							}
						}
						{
							boolean _setval = false;
							entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.TriggerPressed = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof Player _plr1)
							_plr1.m_36335_().m_41524_((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new ImprovisedModVariables.PlayerVariables())).FirearmBeingUsed.m_41720_(), 15);
					}
				}
				// Same gate as the pistol: TriggerPressed must be set and TriggerPressedDown
				// clear, checked against the stun pistol item.
				if ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ImprovisedModVariables.PlayerVariables())).TriggerPressed
						&& (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ImprovisedModVariables.PlayerVariables())).TriggerPressedDown == false
						&& (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ImprovisedModVariables.PlayerVariables())).FirearmBeingUsed.m_41720_() == ImprovisedModItems.SYNDICATE_STUN_PISTOL.get()) {
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = new Object() {
							// This builder takes an extra piercing byte, passed as 2 and applied
							// through m_36767_.
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
								AbstractArrow entityToSpawn = new SyndicateStunPistolEntity(ImprovisedModEntities.SYNDICATE_STUN_PISTOL.get(),
										level);
								// Before the owner is set, the shooter's m_20154_() components
								// scaled by 1.1 are stored in the projectile's persistent data
								// under x_velocity, y_velocity and z_velocity.
								entityToSpawn.getPersistentData().m_128347_("x_velocity", shooter.m_20154_().f_82479_ * 1.1);
								entityToSpawn.getPersistentData().m_128347_("y_velocity", shooter.m_20154_().f_82480_ * 1.1);
								entityToSpawn.getPersistentData().m_128347_("z_velocity", shooter.m_20154_().f_82481_ * 1.1);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								entityToSpawn.m_36767_(piercing);
								entityToSpawn.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 0, (byte) 2);
						_entityToSpawn.m_6034_(x, (y + 1.45), z);
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 4, 12);
						projectileLevel.m_7967_(_entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The stun pistol plays the mod's improvised:radiationclick sound
							// instead of the explosion sound the other two weapons use.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:radiationclick")), SoundSource.PLAYERS, 1,
									(float) (Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:radiationclick")),
									SoundSource.PLAYERS, 1, (float) (Mth.m_216263_(RandomSource.m_216327_(), 0.8, 1.2)), false);
						}
					}
					// A SMALL_RED_EXPLOSIVE_EMITTER particle is spawned at the same muzzle point
					// used for the muzzle flash.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ImprovisedModParticleTypes.SMALL_RED_EXPLOSIVE_EMITTER.get(), x + (entity.m_20154_().f_82479_ * 1.4),
								(1.45 + y + (entity.m_20154_().f_82480_ * 1.4)), z + (entity.m_20154_().f_82481_ * 1.4), 1, 0.0, 0.0, 0.0, 0);
					if (entity instanceof Player _plr1)
						_plr1.m_36335_().m_41524_((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ImprovisedModVariables.PlayerVariables())).FirearmBeingUsed.m_41720_(), 8);
					{
						// TriggerPressed is cleared after the value 8 is passed to m_41524_, so
						// the stun pistol does not fire again until TriggerPressed is set anew.
						boolean _setval = false;
						entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.TriggerPressed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
