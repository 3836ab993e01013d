/*
 * Fires or spawns the mod's projectiles, then lands them on chosen entities or blocks with the
 * land command to check damage, hit sparks and flight. Projectiles are found in the level by their
 * entity type. Log.clear() drops earlier lines, so only the landing's lines are counted.
 */
package net.solratro;

import static net.solratro.init.ImprovisedModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import host.Log;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.solratro.entity.CopperSentryEntity;
import org.junit.jupiter.api.Test;

class ProjectileTest extends HostTest {
	@Test
	void pelletHurtsLivingAndSparksOnBlocks() {
		run("give rudementery_scatter_blast");
		run("give copper_pellet");
		run("tick 11"); // the switch cooldown
		run("key key.improvised.shoot_firearm press");
		run("tick");
		List<Entity> pellets = level.entities().stream().filter(e -> e.m_6095_() == COPPER_PELLET_PROJECTILE.get()).toList();
		LivingEntity m = spawn(COPPER_MORTAR.get(), 0.5, 64, 8);
		Log.clear();
		run("land " + pellets.get(0).m_19879_() + " entity " + m.m_19879_());
		// After one pellet lands, the mortar's values read 19 and 0.
		assertEquals(19, m.m_21223_());
		assertEquals(0, m.f_19802_);
		run("land " + pellets.get(1).m_19879_() + " block 0 63 8");
		// Landing on a block logs two sparks.
		assertEquals(2, log("particle improvised:bullet_hit_spark").size());
	}

	@Test
	void sentrySpineFliesLevelThenFallsAndResetsInvulnerability() {
		CopperSentryEntity s = spawn(COPPER_SENTRY.get(), 5, 64, 5);
		s.m_6710_(player);
		s.m_6504_(player, 1); // what its ranged attack goal calls
		Projectile spine = (Projectile) level.entities().stream().filter(e -> e.m_6095_() == COPPER_SPINE_PROJECTILE.get()).findFirst().orElseThrow();
		// The sentry is recorded as the spine's owner.
		assertSame(s, spine.m_19749_());
		// The spine flies without gravity for six ticks; on the seventh, IM_duration reads 6 and
		// it falls.
		run("tick 6");
		assertTrue(spine.m_20068_());
		run("tick");
		assertEquals(6, spine.getPersistentData().m_128459_("IM_duration"));
		assertFalse(spine.m_20068_());
		s.m_6504_(player, 1);
		Entity next = level.entities().get(level.entities().size() - 1);
		run("tick 5");
		assertTrue(next.m_20068_()); // each spine counts its own steps
		run("land " + spine.m_19879_() + " entity player");
		// After the spine hits, the player's values read 17 and 0; that second value is the
		// invulnerability reset the test name refers to.
		assertEquals(17, player.m_21223_());
		assertEquals(0, player.f_19802_);
	}
}
