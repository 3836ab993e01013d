/*
 * A hostile mob that targets players and hands its tick and right-click behaviour to two
 * procedures. Each tick runs the superclass step and then AnnihilatorTickUpdateProcedure with its
 * level, position and itself. A right-click always calls AnnihilatorRightClickedOnEntityProcedure
 * with the clicking player. Its attribute values are the largest in this group, for example 100
 * for f_22276_.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.AnnihilatorRightClickedOnEntityProcedure;
import net.solratro.procedures.AnnihilatorTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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

public class AnnihilatorEntity extends Monster {
	public AnnihilatorEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.ANNIHILATOR.get(), world);
	}

	public AnnihilatorEntity(EntityType<AnnihilatorEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The player-targeting goal is added after super.m_8099_() has registered the inherited
		// goals, at priority 2 in f_21346_. Both boolean flags are false.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is fixed before super runs and depends only on m_5776_() of the level. The
		// superclass's own return value is discarded, and the procedure always runs, whatever the
		// superclass decided.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		AnnihilatorRightClickedOnEntityProcedure.execute(this, sourceentity);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Position is read after super.m_6075_() has run, so the procedure gets the coordinates
		// from the end of that step.
		AnnihilatorTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same builder pattern as the other mobs: 0.3 for f_22279_, 100 for f_22276_, 10 each for
		// f_22284_ and f_22281_, and 32 for f_22277_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
