/*
 * Tests for the fabrication table and for the trophy and modification screens, run on a host with
 * a client side. table places a table at 2 64 0, opens it, fills menu slots and advances one tick.
 * The assertions then read slots, the player's inventory and the calls drawn on screen.
 */
package net.solratro;

import static org.junit.jupiter.api.Assertions.*;

import host.ClientSide;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;
import net.solratro.client.gui.*;
import net.solratro.world.inventory.*;
import org.junit.jupiter.api.Test;

class FabricationTest extends HostTest {
	/**
	 * String form of the stack in slot i of the open container, for example "1
	 * improvised:mechanical_arm".
	 */
	String at(int i) {
		return player.f_36096_.m_38853_(i).m_7993_().toString();
	}

	String inv() {
		StringBuilder s = new StringBuilder();
		// Covers all 36 inventory slots, each followed by a comma so a name can be matched up to
		// its end.
		for (int i = 0; i < 36; i++)
			s.append(player.m_150109_().m_8020_(i)).append(',');
		return s.toString();
	}

	String drawn() {
		return String.join(",", ClientSide.drawScreen());
	}

	static void table(String... puts) {
		run("setblock 2 64 0 improvised:fabrication_table");
		run("useon block 2 64 0");
		for (String p : puts)
			run("menu put " + p);
		// This tick lets FabricationTableOnTickProcedure fill or clear the output slot.
		run("tick");
	}

	@Test
	void tableCraftsMechanicalArmForBolts() {
		table("0 darksteel_cog", "1 broken_artiface_arm", "2 darksteel_cog", "4 darksteel_bolt 40");
		assertEquals("2.0 64.0 0.0", vars().FabX + " " + vars().FabY + " " + vars().FabZ);
		assertInstanceOf(FirearmCraftingGUIMenu.class, player.f_36096_);
		assertInstanceOf(FirearmCraftingGUIScreen.class, Minecraft.m_91087_().f_91080_);
		assertEquals("1 improvised:mechanical_arm", at(3));
		// The screen shows a cost of 32. Taking the arm leaves 40 − 32 = 8 bolts and empties the
		// three inputs.
		assertTrue(drawn().contains("draw text \"32\""));
		run("menu take 3");
		assertEquals("0 minecraft:air0 minecraft:air0 minecraft:air8 improvised:darksteel_bolt", at(0) + at(1) + at(2) + at(4));
		assertTrue(inv().contains("1 improvised:mechanical_arm"));
	}

	@Test
	void hammerRecipeBoltsInputsAndClosing() {
		// 31 bolts give no output. Putting 32 replaces them, which is why 32, not 63, come back on
		// close.
		table("0 kinetic_hammer_counterweight", "1 kinetic_hammer_handle", "2 kinetic_hammer_head", "4 darksteel_bolt 31");
		assertEquals("0 minecraft:air", at(3)); // too few bolts
		run("menu put 4 darksteel_bolt 32");
		run("tick");
		assertEquals("1 improvised:kinetic_hammer", at(3));
		run("menu put 1 darksteel_cog");
		run("tick");
		assertEquals("0 minecraft:air", at(3)); // no recipe
		assertTrue(drawn().contains("draw text \"0\""));
		run("menu put 1 kinetic_hammer_handle");
		run("tick");
		// Captured before closing, because the player's open container changes once the menu
		// closes.
		AbstractContainerMenu m = player.f_36096_;
		run("menu close");
		String inv = inv();
		assertEquals("0 minecraft:air", m.m_38853_(3).m_7993_().toString());
		assertNull(Minecraft.m_91087_().f_91080_);
		// The trailing comma matches only a stack named exactly kinetic_hammer, so the returned
		// parts do not trip it and the untaken output is shown not to come back.
		assertFalse(inv.contains("kinetic_hammer,"));
		for (String s : new String[] {"1 improvised:kinetic_hammer_counterweight", "1 improvised:kinetic_hammer_handle", "1 improvised:kinetic_hammer_head", "32 improvised:darksteel_bolt"})
			assertTrue(inv.contains(s), s);
	}

	@Test
	void trophyOpensMenuAndScreen() {
		run("setblock 1 64 1 improvised:trophy");
		run("useon block 1 64 1");
		assertInstanceOf(TrophyGUIMenu.class, player.f_36096_);
		assertInstanceOf(TrophyGUIScreen.class, Minecraft.m_91087_().f_91080_);
		assertTrue(drawn().contains("trophy_gui.png"));
	}

	@Test
	void modificationScreenFieldButtonEscape() {
		// Opened with null extraData, so the menu's x, y and z stay 0.
		NetworkHooks.openScreen(player, new MenuProvider() {
			public Component m_5446_() {
				return Component.m_237113_("Modification");
			}

			public AbstractContainerMenu m_7208_(int id, net.minecraft.world.entity.player.Inventory inv, net.minecraft.world.entity.player.Player p) {
				return new ModificationGUIMenu(id, inv, null);
			}
		}, new BlockPos(0, 64, 0));
		ModificationGUIScreen screen = (ModificationGUIScreen) Minecraft.m_91087_().f_91080_;
		EditBox name = (EditBox) ModificationGUIMenu.guistate.get("text:Name");
		assertEquals(32767, name.m_94216_());
		assertTrue(screen.f_96540_.contains(name));
		assertTrue(screen.f_96540_.contains(ModificationGUIMenu.guistate.get("button:imagebutton_hoarded")));
		assertInstanceOf(ImageButton.class, ModificationGUIMenu.guistate.get("button:imagebutton_hoarded"));
		run("escape");
		assertNull(Minecraft.m_91087_().f_91080_);
		// After escape, the open container is once more f_36095_.
		assertSame(player.f_36095_, player.f_36096_);
	}
}
