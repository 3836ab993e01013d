/*
 * Defines a hostile mob that runs the same LandMiteProcedureProcedure as IronLandMiteEntity on
 * each m_6075_ call, after the inherited step, so a change to that procedure affects both. It
 * differs from the iron variant only in its registered type and in higher second, third and fourth
 * base values (18, 12, 4 against 10, 4, 2).
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.LandMiteProcedureProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class NetheriteLandMiteEntity extends Monster {
	public NetheriteLandMiteEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The type is resolved from ImprovisedModEntities; the message is not read.
		this(ImprovisedModEntities.NETHERITE_LAND_MITE.get(), world);
	}

	public NetheriteLandMiteEntity(EntityType<NetheriteLandMiteEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Position is read after super.m_6075_() on each call and passed as separate x, y, z
		// doubles.
		LandMiteProcedureProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// 0.35 and 16 match IronLandMiteEntity; only the middle three values change.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 18);
		builder = builder.m_22268_(Attributes.f_22284_, 12);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
