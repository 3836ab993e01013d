/*
 * Makes an entity summon copper land mites near itself on the server, driven by counters in its
 * persistent data. When a living entity is in range and the entity is a Mob whose m_5448_() is a
 * LivingEntity, IMTriggered is set, and this code never clears it. From then on, each call raises
 * IMLandmiteProcRate until it reaches a random threshold, then spawns one mite, lowers IMLandmites
 * by one and resets the rate. Once IMLandmites drops below zero, the entity removes itself with
 * m_146870_.
 */
package net.solratro.procedures;

import net.solratro.init.ImprovisedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LandmiteHandlerTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double X = 0;
		double Y = 0;
		double Z = 0;
		// Set by the first successful spawn; it stops the search loop and skips the fallback
		// spawn.
		boolean LandmiteSummoned = false;
		if (!world.m_5776_()) {
			if (!world.m_6443_(LivingEntity.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true)
					.isEmpty() && (entity instanceof Mob _mobEnt ? _mobEnt
							.m_5448_() : null) instanceof LivingEntity) {
				entity.getPersistentData().m_128379_("IMTriggered", true);
			}
			if (entity.getPersistentData().m_128471_("IMTriggered")) {
				// The check is >= 0, so a count of 2 gives three spawns (at 2, 1 and 0) before it
				// falls to -1; the next triggered call then takes the removal branch.
				if (entity.getPersistentData().m_128459_("IMLandmites") >= 0) {
					entity.getPersistentData().m_128347_("IMLandmiteProcRate",
							(entity.getPersistentData().m_128459_("IMLandmiteProcRate") + 1));
					// The threshold is drawn again on every call from RandomSource with bounds 50
					// and 80, so it is not fixed per entity.
					if (entity.getPersistentData().m_128459_("IMLandmiteProcRate") >= Mth.m_216263_(
							RandomSource.m_216327_(), 50, 80)) {
						// Up to 50 spots are tried, each offset by -5 to 5 on every axis from the
						// entity's own position, not from the x, y, z arguments.
						for (int index0 = 0; index0 < 50; index0++) {
							X = entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -5, 5);
							Y = entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -5, 5);
							Z = entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -5, 5);
							// A spot qualifies when the block below passes m_60815_ and the block
							// at the spot does not; the mite is then placed one block down, at the
							// lower block's position.
							if (world.m_8055_(BlockPos.m_274561_(X, (Y - 1), Z)).m_60815_()
									&& !(world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_60815_())) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = ImprovisedModEntities.COPPER_LAND_MITE.get().m_20615_(_level);
									entityToSpawn.m_7678_(X, (Y - 1), Z, world.m_213780_().m_188501_() * 360F, 0);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									entity.getPersistentData().m_128347_("IMLandmites",
											(entity.getPersistentData().m_128459_("IMLandmites") - 1));
									entity.getPersistentData().m_128347_("IMLandmiteProcRate", 0);
									entity.getPersistentData().m_128347_("IMLandmiteProcRate", 0);
									entityToSpawn.getPersistentData().m_128347_("IMLandmiteReinforcementChance",
											Mth.m_216271_(RandomSource.m_216327_(), 0, 0));
									// Records on the mite the registry key of the block at its
									// spawn position.
									entityToSpawn.getPersistentData().m_128359_("IMBlockParticleName", ForgeRegistries.BLOCKS
											.getKey(world.m_8055_(BlockPos.m_274561_(X, (Y - 1), Z)).m_60734_())
											.toString());
									entityToSpawn.getPersistentData().m_128379_("IMDiggingLogic", true);
									LandmiteSummoned = true;
									_level.m_7967_(entityToSpawn);
								}
							}
							if (LandmiteSummoned) {
								break;
							}
						}
						// If all 50 tries fail, the mite spawns one block below the entity with
						// the same bookkeeping, so on a ServerLevel a reached threshold always
						// produces a spawn.
						if (!LandmiteSummoned) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = ImprovisedModEntities.COPPER_LAND_MITE.get().m_20615_(_level);
								entityToSpawn.m_7678_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_(),
										world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								entity.getPersistentData().m_128347_("IMLandmites",
										(entity.getPersistentData().m_128459_("IMLandmites") - 1));
								entity.getPersistentData().m_128347_("IMLandmiteProcRate", 0);
								entityToSpawn.getPersistentData().m_128347_("IMLandmiteReinforcementChance",
										Mth.m_216271_(RandomSource.m_216327_(), 0, 0));
								entityToSpawn.getPersistentData().m_128359_("IMBlockParticleName",
										ForgeRegistries.BLOCKS
												.getKey(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_())).m_60734_())
												.toString());
								entityToSpawn.getPersistentData().m_128379_("IMDiggingLogic", true);
								LandmiteSummoned = true;
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				} else {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
	}
}
