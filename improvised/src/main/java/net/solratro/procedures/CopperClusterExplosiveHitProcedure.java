/*
 * Bursts a cluster charge at immediatesourceentity's position. On a ServerLevel each of 20 loop
 * passes spawns one CopperPelletProjectileEntity with random launch values and issues one
 * BULLET_HIT_SPARK particle call there. When world is not a ServerLevel the loop still runs 20
 * times but spawns nothing.
 */
package net.solratro.procedures;

import net.solratro.entity.CopperPelletProjectileEntity;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CopperClusterExplosiveHitProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		for (int index0 = 0; index0 < 20; index0++) {
			if (world instanceof ServerLevel _level) {
				Projectile _entityToSpawn = (new Object() {
					public Projectile getArrow(Level level, float damage, int knockback) {
						// The anonymous helper builds the pellet, applies the given damage and
						// knockback (both 0 at the call below) through m_36781_ and m_36735_, and
						// sets m_20225_(true) before returning it.
						AbstractArrow entityToSpawn = new CopperPelletProjectileEntity(ImprovisedModEntities.COPPER_PELLET_PROJECTILE.get(), level);
						entityToSpawn.m_36781_(damage);
						entityToSpawn.m_36735_(knockback);
						entityToSpawn.m_20225_(true);
						return entityToSpawn;
					}
				}.getArrow(_level, 0, 0));
				_entityToSpawn.m_6034_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
				// The first three arguments are random in -180..180, 2..5 and -180..180, the
				// fourth is a float in 0.5..1.5 and the fifth is fixed at 25; each draw calls
				// RandomSource.m_216327_ again.
				_entityToSpawn.m_6686_(Mth.m_216263_(RandomSource.m_216327_(), -180, 180), Mth.m_216263_(RandomSource.m_216327_(), 2, 5), Mth.m_216263_(RandomSource.m_216327_(), -180, 180), (float) Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1.5), 25);
				_level.m_7967_(_entityToSpawn);
			}
			// The particle call sits inside the loop, so it is issued 20 times at the same spot
			// with the same arguments.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ImprovisedModParticleTypes.BULLET_HIT_SPARK.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 1, 1, 1, 0);
		}
	}
}
