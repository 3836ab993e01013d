/*
 * Defines a hostile mob that shoots copper spines at players from range. Its goal setup pairs a
 * player-targeting goal with a ranged-attack goal, and that goal's fire callback passes the sentry
 * and its current target to CopperSpineProjectileEntity.shoot. createAttributes supplies the
 * attribute values the entity type needs, and the packet constructor lets the client rebuild the
 * sentry from Forge's spawn message.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class CopperSentryEntity extends Monster implements RangedAttackMob {
	/**
	 * Ignores the packet's contents and always builds the registered COPPER_SENTRY type.
	 */
	public CopperSentryEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.COPPER_SENTRY.get(), world);
	}

	public CopperSentryEntity(EntityType<CopperSentryEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// RangedAttackGoal gets speed 1.25, a 20-tick gap between shots and a 10-block radius; it
		// only fires once the target goal below has picked someone.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public void m_6504_(LivingEntity target, float flval) {
		CopperSpineProjectileEntity.shoot(this, target);
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_() and reassigns each m_22268_ result, then returns the builder for
	 * the caller to finish.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 12);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		return builder;
	}
}
