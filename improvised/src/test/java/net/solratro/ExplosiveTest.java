/*
 * Host-driven tests of thrown explosives and primed blocks. Each test issues text commands through
 * run, then checks mob health, fire, log lines and player variables. After a toss the thrower
 * stands at 30 64 30, so knockback direction shows whether it is measured from the thrower or from
 * the projectile.
 */
package net.solratro;

import static net.solratro.init.ImprovisedModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.solratro.init.ImprovisedModBlocks;
import org.junit.jupiter.api.Test;

class ExplosiveTest extends HostTest {
	/** Throws one of the item, steps away from it and returns the thrown projectile. */
	Entity toss(String item) {
		// The last entity in the level list is assumed to be the projectile, so nothing else may
		// be added between release and the lookup.
		run("give " + item);
		run("use");
		run("release");
		run("move 30 64 30");
		List<Entity> all = level.entities();
		return all.get(all.size() - 1);
	}

	LivingEntity mob(double x, double y, double z) {
		// Targets are COPPER_MORTAR mobs, whose health the assertions compare against 20.
		return spawn(COPPER_MORTAR.get(), x, y, z);
	}

	/**
	 * Offsets along x only, at the projectile's height.
	 */
	LivingEntity near(Entity p, double dx) {
		return mob(p.m_20185_() + dx, p.m_20186_(), p.m_20189_());
	}

	static void land(Entity p, String on) {
		run("land " + p.m_19879_() + " " + on);
	}

	/**
	 * Reads ExplosiveUseDuration while the item is in use, before release runs.
	 */
	double windup(String item) {
		run("give " + item);
		run("use");
		double d = vars().ExplosiveUseDuration;
		run("release");
		return d;
	}

	@Test
	void windupSetsDurationAndReleaseThrowsOne() {
		run("wear head demolitionist_helmet");
		run("give cherry_bomb 2");
		run("use");
		// With the helmet, the cherry bomb wind-up is 8, and release throws one of the two,
		// leaving one in hand.
		assertEquals(8, vars().ExplosiveUseDuration);
		assertTrue(vars().ExplosiveCanUse);
		run("release");
		assertEquals(1, log("added improvised:projectile_cherry_bomb").size());
		assertEquals(1, player.m_21205_().m_41613_());
	}

	@Test
	void windupBaseNeedsHelmetAndIgnoresOtherItems() {
		// Without a helmet the cluster gives 2 and the plain explosive 0; wearing the helmet
		// raises the plain one to 4.
		assertEquals(2, windup("copper_cluster_explosive"));
		assertEquals(0, windup("copper_explosive"));
		run("wear head demolitionist_helmet");
		assertEquals(4, windup("copper_explosive"));
		// A non-explosive item leaves both values alone: the duration stays 4 and the cleared flag
		// stays false.
		vars().ExplosiveCanUse = false;
		assertEquals(4, windup("rudimentary_light_repeater"));
		assertFalse(vars().ExplosiveCanUse);
	}

	@Test
	void clusterBurstsIntoTwentyPellets() {
		land(toss("copper_cluster_explosive"), "block 30 63 30");
		// One landing yields exactly 20 pellets and 20 spark particles.
		assertEquals(20, log("added improvised:projectile_copper_pellet_projectile").size());
		assertEquals(20, log("particle improvised:bullet_hit_spark").size());
	}

	@Test
	void flareHurtsIgnitesAndLightsFire() {
		Entity f = toss("flare_explosive");
		LivingEntity hit = near(f, 0), by = near(f, 1.5);
		land(f, "entity " + hit.m_19879_());
		// A bystander 1.5 away loses 4 of its 20 health.
		assertEquals(16, by.m_21223_());
		assertTrue(by.m_20184_().f_82479_ < 0); // knocked away from the thrower at 30 64 30, not the flare
		assertTrue(hit.m_6060_() && by.m_6060_());
		assertTrue(log("block").stream().anyMatch(l -> l.endsWith(" minecraft:fire")));
	}

	@Test
	void cherryBombHurtsWhatIsNear() {
		Entity c = toss("cherry_bomb");
		LivingEntity hit = near(c, 0), by = near(c, 1);
		land(c, "entity " + hit.m_19879_());
		assertEquals(14, by.m_21223_());
		assertEquals(14, hit.m_21223_()); // 1 from the arrow, 5 more of the blast's 6
		assertEquals(1, log("sound minecraft:entity.firework_rocket.blast").size());
	}

	@Test
	void blockHitsReachCherry1_5AroundItselfFlare2AroundTheBlock() {
		Entity c = toss("cherry_bomb");
		// A cherry bomb landing on a block reaches a mob 1.7 away but not one 2.2 away.
		LivingEntity in = near(c, 1.7), out = near(c, 2.2);
		land(c, "block 30 63 30");
		assertEquals(14, in.m_21223_());
		assertEquals(20, out.m_21223_());
		Entity f = toss("flare_explosive");
		// Flare landing on block 10 63 0: x 12.2 is hit, x 12.5 is not. Moving the thrower to 0 64
		// 0 makes the knockback point toward +x.
		LivingEntity in2 = mob(12.2, 64, 0), out2 = mob(12.5, 64, 0);
		run("move 0 64 0");
		land(f, "block 10 63 0");
		assertEquals(16, in2.m_21223_());
		assertTrue(in2.m_6060_() && in2.m_20184_().f_82479_ > 0); // knocked away from the thrower, not the flare at 30 64 30
		assertEquals(20, out2.m_21223_());
		assertFalse(out2.m_6060_() || f.m_6084_());
	}

	@Test
	void flintAndSteelPrimesBarrelAndAtomBomb() {
		run("setblock 3 64 0 improvised:explosive_barrel");
		run("setblock 5 64 0 improvised:atom_bomb");
		// Without flint and steel, using the barrel leaves it as a block.
		run("useon block 3 64 0");
		assertSame(ImprovisedModBlocks.EXPLOSIVE_BARREL.get(), level.m_8055_(new BlockPos(3, 64, 0)).m_60734_());
		run("give minecraft:flint_and_steel");
		run("useon block 3 64 0");
		run("useon block 5 64 0");
		for (int x : new int[] {3, 5})
			assertTrue(level.m_8055_(new BlockPos(x, 64, 0)).m_60795_());
		// Assumes the barrel's entity comes before the atom bomb's; each sits at block x + 0.5.
		List<Entity> primed = level.entities().stream().filter(e -> e.m_6095_() == TNT_BARREL.get() || e.m_6095_() == ATOM_BOMB_ENTITY.get()).toList();
		assertEquals(2, primed.size());
		assertEquals(3.5, primed.get(0).m_20185_());
		assertEquals(5.5, primed.get(1).m_20185_());
		for (Entity e : primed)
			assertEquals(player.m_20149_(), e.getPersistentData().m_128461_("OwnerUUID"));
	}
}
