/*
 * Turns a right-clicked EXPLOSIVE_BARREL or ATOM_BOMB block into its entity form when the clicking
 * entity holds Items.f_42409_ in either hand. The block is replaced with the default state of
 * Blocks.f_50016_, and on a ServerLevel a TNT_BARREL or ATOM_BOMB_ENTITY is spawned centred on it
 * and tagged with the clicker's m_20149_ under OwnerUUID.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModBlocks;
import net.solratro.init.ImprovisedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ExplosiveBarrelOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		// Non-living clickers are tested against ItemStack.f_41583_ in place of their hands.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42409_)
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == Items.f_42409_))) {
			if (blockstate.m_60734_() == ImprovisedModBlocks.EXPLOSIVE_BARREL.get()) {
				// The block is replaced even when world is not a ServerLevel, in which case no
				// entity is spawned in its place.
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ImprovisedModEntities.TNT_BARREL.get().m_20615_(_level);
					// The spawn point adds 0.5 to x and z and keeps y, so a block at (10, 64, -3)
					// gives (10.5, 64, -2.5); the fourth value is a random float times 360.
					entityToSpawn.m_7678_((x + 0.5), y, (z + 0.5), world.m_213780_().m_188501_() * 360, 0);
					// m_6518_ runs only when the spawned type is a Mob, with MOB_SUMMONED and
					// world.m_6436_ taken at the entity's m_20183_ position.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// The string from the clicker's m_20149_ is written into the spawned entity's
					// persistent data before it is added to the level.
					entityToSpawn.getPersistentData().m_128359_("OwnerUUID", entity.m_20149_());
					_level.m_7967_(entityToSpawn);
				}
			}
			// A separate if rather than else-if; it reads the passed-in blockstate, which the
			// removal above does not change.
			if (blockstate.m_60734_() == ImprovisedModBlocks.ATOM_BOMB.get()) {
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ImprovisedModEntities.ATOM_BOMB_ENTITY.get().m_20615_(_level);
					entityToSpawn.m_7678_((x + 0.5), y, (z + 0.5), world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					entityToSpawn.getPersistentData().m_128359_("OwnerUUID", entity.m_20149_());
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
