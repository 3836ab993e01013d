/*
 * Defines an arrow-based spine projectile that is fired either along a shooter's look vector or
 * aimed at a chosen target, as CopperSentryEntity does. Each tick it runs the parent arrow logic,
 * then SpineWhileFlyingProcedure with its level, position, owner and itself, and calls m_146870_
 * as soon as the inherited flag f_36703_ is set. An entity hit runs the normal arrow hit first and
 * then CopperSpineHitProcedure on the struck entity. Both shoot paths set up the projectile, add
 * it to the level and play the arrow shoot sound at the shooter.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModItems;
import net.solratro.procedures.CopperSpineHitProcedure;
import net.solratro.procedures.SpineWhileFlyingProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CopperSpineProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Client-side constructor, reached through the spawn packet that m_5654_ returns; no shooter
	 * is passed here.
	 */
	public CopperSpineProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ImprovisedModEntities.COPPER_SPINE_PROJECTILE.get(), world);
	}

	public CopperSpineProjectileEntity(EntityType<? extends CopperSpineProjectileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The shooter-aware constructor both shoot methods use, so the base class knows the shooter.
	 */
	public CopperSpineProjectileEntity(EntityType<? extends CopperSpineProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Both item getters return a new stack of the registered COPPER_SPINE_PROJECTILE item on every
	 * call.
	 */
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(ImprovisedModItems.COPPER_SPINE_PROJECTILE.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(ImprovisedModItems.COPPER_SPINE_PROJECTILE.get());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		// The inherited hit handling runs before the procedure, which receives only the struck
		// entity from m_82443_().
		super.m_5790_(entityHitResult);
		CopperSpineHitProcedure.execute(entityHitResult.m_82443_());
	}

	@Override
	public void m_8119_() {
		// The parent tick runs first, so the procedure gets the position after this tick's
		// movement.
		super.m_8119_();
		SpineWhileFlyingProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}

	public static CopperSpineProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults: power 1.5, damage 3, knockback 0, giving a launch speed of 3.0.
		return shoot(world, entity, source, 1.5f, 3, 0);
	}

	public static CopperSpineProjectileEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		CopperSpineProjectileEntity entityarrow = new CopperSpineProjectileEntity(ImprovisedModEntities.COPPER_SPINE_PROJECTILE.get(), entity, world);
		// Direction is the shooter's m_20252_(1) vector, speed is power times two and spread is 0,
		// so the spine flies straight along that vector.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		// Pitch is 1/(r*0.5+1)+power/2, with r from random.m_188501_(); for power 1.5 and r
		// between 0 and 1 it runs from 1.75 down to about 1.42.
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (random.m_188501_() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static CopperSpineProjectileEntity shoot(LivingEntity entity, LivingEntity target) {
		CopperSpineProjectileEntity entityarrow = new CopperSpineProjectileEntity(ImprovisedModEntities.COPPER_SPINE_PROJECTILE.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy starts as the target's m_20186_() plus m_20192_() minus 1.1, and the projectile's own
		// Y is only subtracted in the call below.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// The hypot term raises the aim by 0.2 per block of horizontal distance, so a target 10
		// blocks away gets +2.0 on the vertical part; speed is 1.5*2 = 3.0 with spread 12.0, much
		// looser than the look-vector overload.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.5f * 2, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(3);
		entityarrow.m_36735_(0);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		// Pitch draws from a fresh RandomSource.m_216327_() and has no power term, so it lies
		// between about 0.67 and 1.
		entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (RandomSource.m_216327_().m_188501_() * 0.5f + 1));
		return entityarrow;
	}
}
