/*
 * Spawns the mod's mobs beside the player and drives them by ticks, targets and keys in their
 * persistent data. Results are read from that data, from the log and from client renders. Spawn
 * rules draw random numbers, so they are sampled many times and the tests assert a range of
 * accepted draws rather than an exact count. Timers such as proc counters, attack frames and
 * stamina regeneration are traced tick by tick, so changing any interval shifts these assertions.
 */
package net.solratro;

import static net.solratro.init.ImprovisedModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import host.ClientSide;
import host.Game;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.solratro.entity.AnnihilatorEntity;
import org.junit.jupiter.api.Test;

class MobTest extends HostTest {
	long count(EntityType<?> type) {
		return level.entities().stream().filter(e -> e.m_6095_() == type).count();
	}

	/** How many of 60 spawn-rule checks at 0 y 0 of the player's level let a netherite mortar spawn. */
	int accepted(int y) {
		// The level is read fresh on each call, so it follows a dimension command instead of
		// keeping the level set at start.
		ServerLevel l = Game.level();
		int n = 0;
		for (int i = 0; i < 60; i++)
			if (SpawnPlacements.m_217074_(NETHERITE_MORTAR.get(), l, MobSpawnType.NATURAL, new BlockPos(0, y, 0), l.m_213780_()))
				n++;
		return n;
	}

	@Test
	void mortarsNamedBySerialPerWorld() {
		// Each mortar type has its own prefix, followed by digits, a dash and more digits, e.g.
		// M1-12-345.
		String[] prefix = {"M1-", "M2-", "MG3-"};
		List<Mob> mortars = List.of(spawn(COPPER_MORTAR.get(), 2, 64, 0), spawn(NETHERITE_MORTAR.get(), 3, 64, 0), spawn(COPPER_MORTAR_GIRL.get(), 4, 64, 0));
		for (int i = 0; i < 3; i++) {
			// Naming happens on this item interaction, not when the mob spawns.
			run("useon entity " + mortars.get(i).m_19879_());
			String name = mortars.get(i).m_7770_().getString();
			assertTrue(name.matches(prefix[i] + "\\d+-\\d+"), name);
		}
	}

	@Test
	void netheriteMortarSpawnsInNetherOnItsDraw() {
		run("dimension nether");
		int n = accepted(64);
		// Some draws accept and some refuse, so the count is strictly between 0 and 60.
		assertTrue(n > 0 && n < 60, "accepted " + n);
	}

	@Test
	void netheriteMortarSpawnRefusals() {
		// The overworld refuses every draw.
		assertEquals(0, accepted(64));
		run("dimension nether");
		run("gamerule doMortarSpawning false");
		assertEquals(0, accepted(64));
		run("gamerule doMortarSpawning true");
		run("biome minecraft:crimson_forest");
		assertEquals(0, accepted(200)); // above 119, no nether bricks below, not nether wastes
		run("setblock 0 199 0 minecraft:nether_bricks");
		// A nether brick block just below y 200 removes that refusal.
		assertTrue(accepted(200) > 0);
		run("biome minecraft:warped_forest");
		// Warped forest refuses at height 64.
		assertEquals(0, accepted(64));
	}

	@Test
	void primedMiteWarnsExplodesAndIsPutBack() {
		for (EntityType<? extends Mob> t : List.of(GOLD_LAND_MITE.get(), IRON_LAND_MITE.get(), DIAMOND_LAND_MITE.get(), NETHERITE_LAND_MITE.get())) {
			Mob m = spawn(t, -8, 64, -8);
			// For every mite type, the render shows shaking only once PrimeActiveAbility is set.
			assertTrue(ClientSide.render(m).contains("shaking false"));
			m.getPersistentData().m_128347_("PrimeActiveAbility", 5);
			assertTrue(ClientSide.render(m).contains("shaking true"));
		}
		Mob m = spawn(GOLD_LAND_MITE.get(), 8, 64, 8);
		// With PrimeActiveAbility at 61, sixty ticks give four warning chimes and four particles
		// but no explosion; the 61st tick explodes with power 2 at the mite.
		m.getPersistentData().m_128347_("PrimeActiveAbility", 61);
		run("tick 60");
		assertEquals(4, log("sound improvised:warningchime").size());
		assertEquals(4, log("particle improvised:warning_particle").size());
		assertEquals(List.of(), log("explosion at 8.00"));
		run("tick");
		assertEquals(1, log("explosion at 8.00 64.00 8.00 power 2.00").size());
		// After the blast the mite is moved to 9, and one tick puts its x back at 8 with the
		// shaking stopped.
		m.m_6021_(9, 64, 9);
		run("tick");
		assertEquals(8, m.m_20185_());
		assertTrue(ClientSide.render(m).contains("shaking false"));
	}

	@Test
	void handlerSpawnsMitesOnProcThenLeaves() {
		Mob h = spawn(LANDMITE_HANDLER.get(), 3, 64, 3);
		h.getPersistentData().m_128347_("IMLandmites", 1);
		h.m_6710_(player);
		run("tick 49"); // the proc counter must reach the 50..80 draw
		assertEquals(0, count(COPPER_LAND_MITE.get()));
		// After 161 ticks in all, the handler has spawned two copper mites, set IMLandmites to -1
		// and left the level.
		run("tick 112");
		assertEquals(2, count(COPPER_LAND_MITE.get()));
		assertEquals(-1, h.getPersistentData().m_128459_("IMLandmites"));
		assertFalse(h.m_6084_());
	}

	@Test
	void handlerTriggersOnlyWithTargetLatchesAndLeavesBelowZero() {
		Mob gone = spawn(LANDMITE_HANDLER.get(), 3, 64, 3), kept = spawn(LANDMITE_HANDLER.get(), -3, 64, -3);
		// At IMLandmites -1 the handler stays until it has a target; it then leaves on the next
		// tick without spawning.
		gone.getPersistentData().m_128347_("IMLandmites", -1);
		run("tick 5");
		assertTrue(gone.m_6084_());
		gone.m_6710_(player);
		kept.m_6710_(player);
		run("tick");
		assertFalse(gone.m_6084_());
		assertEquals(0, count(COPPER_LAND_MITE.get()));
		// Clearing kept's target does not stop it, because the trigger has latched, and a mite
		// arrives within 80 ticks.
		kept.m_6710_(null);
		run("tick 79");
		assertEquals(1, count(COPPER_LAND_MITE.get()));
	}

	@Test
	void annihilatorBarrageAndArmSwing() {
		AnnihilatorEntity a = spawn(ANNIHILATOR.get(), 4, 64, 0);
		CompoundTag d = a.getPersistentData();
		// With stamina 10 and a target, one tick starts a fist barrage: it spends 5 stamina, sets
		// 120 attack frames and plays one warning chime.
		d.m_128347_("im_stamina", 10);
		a.m_6710_(player);
		run("tick");
		assertEquals(5, d.m_128459_("im_stamina"));
		assertEquals(120, d.m_128459_("im_attackframes"));
		assertEquals("fist_barrage", d.m_128461_("im_attack"));
		assertEquals(1, log("sound improvised:warningchime").size());
		// Using an item on the annihilator swings its main hand; while the player sneaks, it
		// swings its off hand.
		run("useon entity " + a.m_19879_());
		assertTrue(a.f_20911_ && a.f_20912_ == InteractionHand.MAIN_HAND && !a.m_6144_());
		run("sneak on");
		run("useon entity " + a.m_19879_());
		assertTrue(a.f_20912_ == InteractionHand.OFF_HAND && a.m_6144_());
	}

	@Test
	void annihilatorRegainsStaminaEvery31TicksOnlyWithTarget() {
		Mob a = spawn(ANNIHILATOR.get(), 4, 64, 0);
		CompoundTag d = a.getPersistentData();
		d.m_128347_("im_stamina", 4);
		a.m_6710_(player);
		// Thirty-one ticks with a target regain one stamina, from 4 to 5, without starting a
		// barrage.
		run("tick 31");
		assertEquals(5, d.m_128459_("im_stamina"));
		assertEquals(List.of(), log("sound improvised:warningchime"));
		// Five stamina is enough: within five ticks a barrage starts and spends all of it.
		run("tick 5");
		assertEquals(0, d.m_128459_("im_stamina"));
		assertEquals(116, d.m_128459_("im_attackframes")); // counts down from the barrage's 120
		assertEquals(1, d.m_128459_("im_frameregentick"));
		// Without a target and with the frames set to 0, the regeneration tick resets to 0 and no
		// frames are added.
		a.m_6710_(null);
		d.m_128347_("im_attackframes", 0);
		run("tick 2");
		assertEquals(0, d.m_128459_("im_frameregentick"));
		assertEquals(0, d.m_128459_("im_attackframes"));
	}

	@Test
	void atomBombClicksThenBlowsUpWithTestt() {
		Entity b = spawn(ATOM_BOMB_ENTITY.get(), 1000, 64, 1000);
		b.m_20331_(true); // vanilla's Invulnerable tag: its own blasts would kill it first
		run("tick 400");
		int clicks = log("sound improvised:radiationclick").size();
		// Clicks depend on random draws, so some of the 400 ticks click but not all.
		assertTrue(clicks > 0 && clicks < 400, "clicks " + clicks);
		// Once TESTT is set, the bomb waits twenty ticks; on the 21st it logs 1050 explosions and
		// removes itself.
		b.getPersistentData().m_128379_("TESTT", true);
		run("tick 20");
		assertTrue(b.m_6084_());
		run("tick");
		assertEquals(1050, log("explosion").size());
		assertFalse(b.m_6084_());
	}
}
