/*
 * Drives the mod's firearms through text commands and checks the results in the log, the player
 * variables and the projectiles' state. Each test gives a weapon, advances ticks and presses or
 * releases the shoot key. It then counts log lines that start with a prefix, such as a newly added
 * projectile, a sound or a cooldown. The pistol fires on the tick after the key is released, while
 * the scatter blast fires on the tick after a press. Cooldowns set by a shot or a weapon switch
 * decide when the next shot may come.
 */
package net.solratro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.ClientSide;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModItems;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FirearmTest extends HostTest {
	/**
	 * Command prefix for the mod's shoot key; the trailing space lets press or release be appended
	 * directly.
	 */
	static final String KEY = "key key.improvised.shoot_firearm ";

	@BeforeEach
	void keyUp() {
		// JUnit runs HostTest.startGame first, so this release lands in the fresh world and each
		// test begins with the key up.
		run(KEY + "release");
	}

	/**
	 * A full click with no tick between press and release; any shot it causes comes on the
	 * following tick.
	 */
	static void shot() {
		run(KEY + "press");
		run(KEY + "release");
	}

	/**
	 * The trailing " #" ends the match at the type name, so projectile_x is not also counted as
	 * projectile_x_y.
	 */
	static int added(String type) {
		return log("added improvised:projectile_" + type + " #").size();
	}

	@Test
	void pistolFiresOnceAfterReleaseCoolsDownAndHoldDoesNotRefire() {
		run("give pistol");
		run("tick");
		run(KEY + "press");
		// Holding the key for three ticks fires nothing, because the pistol waits for the release.
		run("tick 3");
		assertEquals(0, added("copper_casing_projectile"));
		run(KEY + "release");
		// The release clears both held flags before any tick runs.
		assertFalse(vars().TriggerPressedDown || vars().TriggerHeld);
		run("tick");
		assertEquals(1, added("copper_casing_projectile"));
		assertEquals(1, log("sound minecraft:entity.generic.explode").size());
		assertEquals(1, log("particle improvised:muzzle_flash_particle").size());
		assertFalse(log("particle minecraft:smoke").isEmpty());
		// The shot set a 6-tick cooldown, and that is the only cooldown logged so far.
		assertEquals(List.of("cooldown improvised:pistol 6"), log("cooldown"));
		assertFalse(vars().TriggerPressed);
		// A new press held for ten ticks, well past the cooldown, adds nothing, because the pistol
		// needs another release.
		run(KEY + "press");
		run("tick 10");
		assertEquals(1, added("copper_casing_projectile"));
	}

	@Test
	void cooldownHoldsBackAShotUntilItEnds() {
		run("give pistol");
		run("tick");
		shot();
		run("tick");
		// The second click comes right after the first shot, inside its 6-tick cooldown. Five
		// ticks later the count is still one and the sixth tick makes two, so the press was kept
		// rather than dropped.
		shot();
		run("tick 5");
		assertEquals(1, added("copper_casing_projectile"));
		run("tick");
		assertEquals(2, added("copper_casing_projectile"));
	}

	@Test
	void nonFirearmFiresNothingAndDropsThePress() {
		// The pellet is given before the pistol, and it is the item held when the key is clicked.
		run("give copper_pellet");
		run("give pistol");
		run("tick");
		shot();
		run("tick");
		assertFalse(vars().TriggerPressed);
		// Selecting the pistol afterwards fires nothing, because the pending press was already
		// cleared.
		run("select 1");
		run("tick 3");
		assertTrue(log("added").isEmpty());
	}

	@Test
	void scatterBlastSpendsOnePelletForFive() {
		run("give rudementery_scatter_blast");
		run("give copper_pellet 2");
		// Eleven ticks let the 10-tick switch cooldown pass before the press.
		run("tick 11");
		run(KEY + "press");
		run("tick");
		assertEquals(5, added("copper_pellet_projectile"));
		// One pellet is left from the two given, so the five projectiles cost a single pellet.
		assertEquals(1, player.m_150109_().m_8020_(1).m_41613_());
		// The first cooldown entry comes from equipping the weapon; the second is the 15-tick shot
		// cooldown.
		assertEquals("cooldown improvised:rudementery_scatter_blast 15", log("cooldown").get(1));
		run(KEY + "release");
		// Thirty ticks with the key up add no pellets.
		run("tick 30");
		assertEquals(5, added("copper_pellet_projectile"));
		player.m_150109_().m_6836_(35, player.m_150109_().m_8020_(1).m_41620_(1)); // the last main slot is searched too
		run(KEY + "press");
		run("tick");
		// The second blast draws on the pellet moved to slot 35 and leaves that slot empty.
		assertEquals(10, added("copper_pellet_projectile"));
		assertTrue(player.m_150109_().m_8020_(35).m_41619_());
	}

	@Test
	void scatterBlastWithoutPelletsOnlyClicks() {
		run("give rudementery_scatter_blast");
		run("tick 11");
		run(KEY + "press");
		run("tick 15"); // held: the click's cooldown keeps it to one
		assertEquals(1, log("sound minecraft:block.lever.click").size());
		assertTrue(log("added").isEmpty());
		// Clicking with no ammunition still costs the full 15-tick cooldown and clears the press
		// flag.
		assertEquals("cooldown improvised:rudementery_scatter_blast 15", log("cooldown").get(1));
		assertFalse(vars().TriggerPressed);
	}

	@Test
	void stunProjectileFliesStraightHurtsAndExpires() {
		run("give syndicate_stun_pistol");
		LivingEntity mob = spawn(ImprovisedModEntities.COPPER_MORTAR.get(), 0.5, 64, 4);
		run("tick");
		shot();
		run("tick");
		Entity p = level.entities().stream().filter(e -> e.m_6095_() == ImprovisedModEntities.SYNDICATE_STUN_PISTOL.get()).findAny().orElseThrow();
		// The stun projectile stores its z speed of 1.1 in its persistent data.
		assertEquals(1.1, p.getPersistentData().m_128459_("z_velocity"), 1e-9);
		run("move 0.5 64 12");
		run("tick 3");
		double y = p.m_20186_();
		assertTrue(p.m_20068_());
		// It keeps a z speed of exactly 1.1 with no gravity, so it flies straight.
		assertEquals(1.1, p.m_20184_().f_82481_, 1e-9);
		assertEquals(14, mob.m_21223_(), 1e-6);
		// It is still alive at the same height 60 ticks after the height reading and is gone on
		// the next tick, so it lasts a fixed time without falling.
		run("tick 57");
		assertTrue(p.m_6084_());
		assertEquals(y, p.m_20186_());
		run("tick");
		assertFalse(p.m_6084_());
		// The shot never hurts the player who fired it.
		assertTrue(log("hurt minecraft:player").isEmpty());
	}

	@Test
	void switchCooldownThenRearmSoundOnce() {
		run("give pistol");
		run("give rudementery_scatter_blast");
		run("tick");
		run("select 1");
		run("tick");
		// Switching to the scatter blast logs a 10-tick cooldown and nothing else.
		assertEquals(List.of("cooldown improvised:rudementery_scatter_blast 10"), log("cooldown"));
		run("tick 20");
		// The rearm sound plays once over the next twenty ticks.
		assertEquals(1, log("sound improvised:scattershotarm").size());
		run("select 0");
		run("tick");
		run("select 1");
		// With the item's cooldown tag set to 5, switching back adds no further cooldown entry.
		run("tag cooldown 5");
		run("tick");
		assertEquals(1, log("cooldown").size());
	}

	@Test
	void recoilKicksPitchUpThenEasesBack() {
		// With RecoilTick 3, EaseTime 3 and VerticalKick 2, the pitch traced over six ticks kicks
		// to -10, holds there, then eases back to -5.
		vars().RecoilTick = 3;
		vars().EaseTime = 3;
		vars().VerticalKick = 2;
		float[] pitch = new float[6];
		for (int i = 0; i < 6; i++) {
			run("tick");
			pitch[i] = player.m_146909_();
		}
		assertArrayEquals(new float[] { -8, -10, -10, -6, -5, -5 }, pitch);
	}

	@Test
	void rangedItemsShootOnRelease() {
		// Each item is given and then selected by its index, so slot i holds items[i].
		String[] items = { "rudimentary_light_repeater", "rudementery_scatter_blast", "rudementeryscattershot", "syndicate_stun_pistol", "rudementery_launcher", "airstrike_resonator", "rudimentary_stinger" };
		for (int i = 0; i < items.length; i++) {
			run("give " + items[i]);
			run("select " + i);
			// Use must leave the player in the state the assertion checks; the release then adds
			// exactly one projectile named after the item.
			run("use");
			assertTrue(player.m_6117_(), items[i]);
			run("release");
			assertEquals(1, added(items[i]), items[i]);
		}
		// With ExplosiveUseDuration at -1, using and releasing the still-selected stinger adds no
		// second projectile.
		vars().ExplosiveUseDuration = -1;
		run("use");
		run("release");
		assertEquals(1, added("rudimentary_stinger"));
	}

	@Test
	void pistolUpgradedProperty() {
		run("give pistol");
		ResourceLocation u = new ResourceLocation("improvised:pistol_is_upgraded");
		// The client item property reads 0 until the held item's im_is_upgraded tag is true, and
		// it returns to 0 when the tag is set to false.
		assertEquals(0f, ClientSide.itemProperty(player.m_21205_(), u));
		run("tag im_is_upgraded true");
		assertEquals(1f, ClientSide.itemProperty(player.m_21205_(), u));
		run("tag im_is_upgraded false");
		assertEquals(0f, ClientSide.itemProperty(player.m_21205_(), u));
	}
}
