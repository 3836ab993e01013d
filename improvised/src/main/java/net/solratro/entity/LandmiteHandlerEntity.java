/*
 * Defines a hostile mob that targets players and runs LandmiteHandlerTickUpdateProcedure on each
 * m_6075_ call after the inherited step, passing its level, position and itself. Goal registration
 * adds one player-targeting goal on top of whatever the superclass registers, and createAttributes
 * sets three of its five values to 0.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.LandmiteHandlerTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class LandmiteHandlerEntity extends Monster {
	public LandmiteHandlerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.LANDMITE_HANDLER.get(), world);
	}

	public LandmiteHandlerEntity(EntityType<LandmiteHandlerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Added at priority 2 in f_21346_ after super.m_8099_(), so inherited goals stay in place;
		// the two false flags relax the sight and reachability checks on candidate players.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Position is read after the inherited step on every call and passed as separate x, y, z
		// doubles.
		LandmiteHandlerTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Three of the five values are 0, unlike the other mobs here; f_22276_ is 10 and f_22277_
		// is 32.
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
