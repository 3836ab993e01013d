/*
 * Defines a hostile mob that handles player interaction exactly as IronMortarEntity does, through
 * the shared CopperMortarRightClickedOnEntityProcedure, and is the only entity here whose init
 * registers a spawn rule. That rule uses ON_GROUND placement with the MOTION_BLOCKING_NO_LEAVES
 * heightmap and leaves the yes-or-no decision to NetheriteMechanicalSpawnConditionProcedure, given
 * integer block coordinates. init reads NETHERITE_MORTAR through get(), so it has to run once the
 * entity type exists.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.procedures.CopperMortarRightClickedOnEntityProcedure;
import net.solratro.procedures.NetheriteMechanicalSpawnConditionProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class NetheriteMortarEntity extends Monster {
	public NetheriteMortarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ImprovisedModEntities.NETHERITE_MORTAR.get(), world);
	}

	public NetheriteMortarEntity(EntityType<NetheriteMortarEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Taken from m_5776_ before the super call; what super.m_6071_ returns is dropped, so the
		// result never depends on the inherited handling or the procedure.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		// Receives only the level and this entity, so the procedure cannot tell which player or
		// hand triggered it.
		CopperMortarRightClickedOnEntityProcedure.execute(this.m_9236_(), this);
		return retval;
	}

	public static void init() {
		// The predicate's type, reason and random arguments are ignored; only world and pos reach
		// the procedure.
		SpawnPlacements.m_21754_(ImprovisedModEntities.NETHERITE_MORTAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			// The position is unpacked into ints and passed as separate coordinates rather than as
			// a position object.
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return NetheriteMechanicalSpawnConditionProcedure.execute(world, x, y, z);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Same third value as NetheriteArtifaceEntity (14), with 0.25, 50, 6 and 32 for the rest.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 50);
		builder = builder.m_22268_(Attributes.f_22284_, 14);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
