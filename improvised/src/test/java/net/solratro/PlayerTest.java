/*
 * Checks player-side features: items that are used or worn, attacks, the shoot key driving the
 * propulsion unit, and tooltips that change with shift and control. It also checks that the
 * capability variables sync to a client player and survive a save and load. Per-level world
 * variables and queued server work are checked too. dy() samples one tick's change in vertical
 * speed, and tip() puts an item in the main hand and reads its tooltip.
 */
package net.solratro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.solratro.init.*;
import net.solratro.network.ImprovisedModVariables;
import org.junit.jupiter.api.*;

class PlayerTest extends HostTest {
	static final String KEY = "key key.improvised.shoot_firearm ";

	@BeforeEach
	@AfterEach
	void reset() {
		// Runs both before and after each test, so the modifier keys and the shoot key are up
		// whichever test runs next.
		run("shift off");
		run("control off");
		run(KEY + "release");
	}

	int mortar(double z) {
		// Returns the mortar's id for the attack and useon commands.
		return spawn(ImprovisedModEntities.COPPER_MORTAR.get(), 0.5, 64, z).m_19879_();
	}

	double at(Attribute a) {
		return player.m_21133_(a);
	}

	/**
	 * Change in vertical speed over one tick, e.g. 0.06 while thrusting.
	 */
	double dy() {
		double v = player.m_20184_().f_82480_;
		run("tick");
		return player.m_20184_().f_82480_ - v;
	}

	List<String> tip(String item) {
		// Tooltip lines are returned as strings, with their section-sign colour codes kept.
		run("wear mainhand " + item);
		return player.m_21205_().m_41651_(player, TooltipFlag.f_256752_).stream().map(c -> c.getString()).toList();
	}

	/**
	 * Same as vars(), but for any player, such as the client or loaded copies.
	 */
	static ImprovisedModVariables.PlayerVariables vars(ServerPlayer p) {
		return p.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).resolve().orElseThrow();
	}

	@Test
	void pheromonesStalkAndRaiseFromAmplifierTwo() {
		var s = ImprovisedModMobEffects.STALKED.get();
		run("give landmite_pheramones");
		// The first use applies stalked for 12000 ticks at amplifier 0; at amplifier 1 a use
		// changes nothing, and at amplifier 2 it raises the amplifier to 3.
		run("use");
		assertEquals(List.of("effect improvised:stalked 12000 0 on #" + player.m_19879_()), log("effect"));
		player.m_7292_(new MobEffectInstance(s, 100, 1));
		run("use");
		assertEquals(100, player.m_21124_(s).m_19557_()); // amplifier 1 is left alone
		player.m_7292_(new MobEffectInstance(s, 100, 2));
		run("use");
		assertEquals(3, player.m_21124_(s).m_19564_());
	}

	@Test
	void kineticHammerSweepAirStacksReachLanding() {
		// Reach before any stacks, kept for the final comparisons.
		double reach = at(ForgeMod.ENTITY_REACH.get());
		run("give kinetic_hammer");
		int a = mortar(2), b = mortar(3);
		run("tick 20");
		// Hitting a also hurts b through the sweep.
		run("attack " + a);
		assertTrue(log("sound").get(0).contains("block.anvil.place"));
		assertEquals(1, log("hurt improvised:copper_mortar #" + b).size());
		assertTrue(level.m_6815_(a).m_20184_().f_82480_ > 0);
		assertEquals(0.5, level.m_6815_(b).m_20184_().f_82480_, 1e-9); // the sweep launches each mob it hurts
		// From here each hit is made in the air and builds stacks.
		run("ground off");
		for (int i = 1; i <= 5; i++) {
			run("tick 20");
			// Velocities are zeroed before each hit, so every lift is measured from rest.
			player.m_20256_(Vec3.f_82478_);
			level.m_6815_(a).m_20256_(Vec3.f_82478_);
			level.m_6815_(b).m_20256_(Vec3.f_82478_);
			run("attack " + a);
			// Stacks rise by one per air hit and stop at 4.
			assertEquals(Math.min(i, 4), vars().KineticHammerStacks);
			assertTrue(level.m_6815_(a).m_20184_().f_82480_ > 0); // lifted by the attacker's critical
			assertTrue(level.m_6815_(b).m_20184_().f_82480_ > 0);
		}
		// Upward speed is 0.75 plus 0.15 per stack: with 4 stacks that is 1.35.
		assertEquals(0.75 + 4 * 0.15, player.m_20184_().f_82480_, 1e-6);
		// b was hurt once from the ground and five times from the air.
		assertEquals(6, log("hurt improvised:copper_mortar #" + b).size());
		double z = player.m_20184_().f_82481_;
		run("tick");
		// One tick adds 0.08 to the z speed, and reach is one higher while stacks are held.
		assertEquals(z + 0.08, player.m_20184_().f_82481_, 1e-6);
		assertEquals(reach + 1, at(ForgeMod.ENTITY_REACH.get()));
		run("ground on");
		// Landing clears the stacks, the air flag and the reach bonus within two ticks.
		run("tick 2");
		assertEquals(0, vars().KineticHammerStacks);
		assertFalse(vars().KineticHammerAirLogic);
		assertEquals(reach, at(ForgeMod.ENTITY_REACH.get()));
	}

	@Test
	void criticalModifierStored() {
		int a = mortar(2);
		run("ground off");
		run("tick 20");
		run("attack " + a);
		// A charged air hit stores 1.5.
		assertEquals(1.5, vars().CriticalModifier);
		run("attack " + a); // uncharged: not a vanilla critical
		assertEquals(1, vars().CriticalModifier);
	}

	@Test
	void propulsionRefuelsThenThrusts() {
		run("wear chest exoskeletal_propulsion_unit_chestplate");
		// 120 ticks fill the fuel to 100.
		run("tick 120");
		var tag = player.m_6844_(EquipmentSlot.CHEST).m_41783_();
		assertEquals(100, tag.m_128459_("im_fuel"));
		run("ground off");
		run(KEY + "press");
		// Thrust is 0.06 by default, 0.03 while sprinting and 0.1 while sneaking; each thrusting
		// tick burns one fuel, so 100 drops to 97.
		assertEquals(0.06, dy(), 1e-6);
		run("sprint on");
		assertEquals(0.03, dy(), 1e-6);
		run("sprint off");
		run("sneak on");
		assertEquals(0.1, dy(), 1e-6);
		assertEquals(97, tag.m_128459_("im_fuel"));
		assertTrue(log("sound").get(0).contains("block.sand.break"));
	}

	@Test
	void noThrustWithoutTriggerOrWithItemInHand() {
		run("wear chest exoskeletal_propulsion_unit_chestplate");
		run("tick 5");
		run("ground off");
		assertEquals(0, dy());
		run("give copper_pellet");
		run("tick");
		// With a pellet in hand the key gives no thrust.
		run(KEY + "press");
		assertEquals(0, dy());
		assertEquals(5, player.m_6844_(EquipmentSlot.CHEST).m_41783_().m_128459_("im_fuel"));
	}

	@Test
	void helmetBonusesInHeadSlotOnly() {
		Attribute dmg = ImprovisedModAttributes.EXPLOSIONDAMAGE.get(), res = ImprovisedModAttributes.EXPLOSIONRESISTANCE.get();
		double d = at(dmg), r = at(res);
		// Helmets count only in the head slot: the demolitionist helmet adds 1 explosion damage,
		// and the infantry helmet adds 0.2 explosion resistance and no damage.
		run("wear chest demolitionist_helmet");
		assertEquals(d, at(dmg));
		run("wear head demolitionist_helmet");
		assertEquals(d + 1, at(dmg));
		run("wear head infantry_helmet");
		assertEquals(d, at(dmg));
		assertEquals(r + 0.2, at(res), 1e-9);
	}

	@Test
	void helmetAndModuleTooltips() {
		assertTrue(tip("demolitionist_helmet").contains("\u00A78Hold Shift for more item information"));
		assertTrue(tip("infantry_helmet").contains("\u00A78Hold Shift for more item information"));
		assertTrue(tip("concussive_casing_module").contains("\u00A78Hold Shift for module overview"));
		run("shift on");
		assertTrue(tip("demolitionist_helmet").toString().contains("Increases damage done with explosives"));
		assertTrue(tip("infantry_helmet").toString().contains("additional layer of defense"));
		// With shift held, the module tooltip has four lines.
		assertEquals(4, tip("concussive_casing_module").size());
	}

	@Test
	void firearmTooltipShiftControlCombinations() {
		String none = tip("pistol").toString(), shift, ctrl;
		assertTrue(none.contains("Basic") && none.contains("Firing Type") && none.contains("Hold Shift") && none.contains("Hold ctrl"));
		run("shift on");
		shift = tip("pistol").toString();
		assertTrue(shift.contains("Firerate") && shift.contains("Firing Type") && !shift.contains("Hold Shift") && shift.contains("Hold ctrl"));
		run("control on");
		assertEquals(2, tip("pistol").size()); // both keys: name and quality only
		run("shift off");
		// With control alone on an upgraded pistol, the tooltip shows the advanced page with its
		// slots and a shift hint, but no firerate and no control hint.
		run("tag im_is_upgraded true");
		ctrl = player.m_21205_().m_41651_(player, TooltipFlag.f_256752_).toString();
		assertTrue(ctrl.contains("Advanced") && ctrl.contains("Slot A") && ctrl.contains("Hold Shift") && !ctrl.contains("Firerate") && !ctrl.contains("Hold ctrl"));
	}

	@Test
	void quickloadSetsOffhandScattershotReduction() {
		run("give quickload_module");
		run("offhand pistol");
		// The quickload module leaves an offhand pistol untagged, but it writes IM_cdreduction 10
		// to an offhand scattershot.
		run("use");
		assertFalse(player.m_21206_().m_41782_());
		run("offhand rudementeryscattershot");
		run("use");
		assertEquals(10, player.m_21206_().m_41783_().m_128459_("IM_cdreduction"));
	}

	@Test
	void playerVariablesSyncSaveLoadWorldVariablesQueuedWork() {
		// One extra player is set as the client player to receive syncs; the other receives the
		// saved data.
		ServerPlayer client = new ServerPlayer(level), loaded = new ServerPlayer(level);
		Minecraft.m_91087_().f_91074_ = client;
		run("sprint on");
		run("tick");
		assertTrue(vars(client).SprintingLogic);
		vars().FabX = 7;
		// Saving the player to a new tag and loading it into the copy brings both variables
		// across.
		loaded.m_20258_(player.m_20240_(new CompoundTag()));
		assertTrue(vars(loaded).SprintingLogic);
		assertEquals(7, vars(loaded).FabX);
		run("useon entity " + mortar(2));
		// Reloading the saved data shows the counter was stored: one serial after naming one
		// mortar here, and none in the nether.
		level.m_8895_().reload();
		assertEquals(1, ImprovisedModVariables.WorldVariables.get(level).SerialCodeCounter);
		assertEquals(0, ImprovisedModVariables.WorldVariables.get(Game.nether).SerialCodeCounter);
		boolean[] ran = {false};
		// Work queued for 2 ticks has not run after the first tick and has run after the second.
		ImprovisedMod.queueServerWork(2, () -> ran[0] = true);
		run("tick");
		assertFalse(ran[0]);
		run("tick");
		assertTrue(ran[0]);
	}
}
