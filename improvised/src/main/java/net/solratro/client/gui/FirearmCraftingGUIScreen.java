/*
 * Client screen for the firearm crafting container: it draws a fixed background with arrow, line
 * and plus-sign overlays, two image buttons and three text labels, one of which is computed from
 * the world and player. World, position and player come from the menu it is built with. Its
 * buttons are stored in the static map it shares with FirearmCraftingGUIMenu, under "button:"
 * keys.
 */
package net.solratro.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.solratro.procedures.ReturnBoltCostProcedure;
import net.solratro.world.inventory.FirearmCraftingGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FirearmCraftingGUIScreen extends AbstractContainerScreen<FirearmCraftingGUIMenu> {
	/**
	 * This is the same map instance as FirearmCraftingGUIMenu.guistate, not a copy, so entries put
	 * here can be read through the menu and stay until overwritten.
	 */
	private final static HashMap<String, Object> guistate = FirearmCraftingGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_line;
	ImageButton imagebutton_line1;

	public FirearmCraftingGUIScreen(FirearmCraftingGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is 176×166. The background blit below draws exactly this region of the
		// texture, and every widget and overlay offset is measured inside it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("improvised:textures/screens/firearm_crafting_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: anything the first call draws ends up under the panel that super
		// draws, and the mouse-position pass after super is painted over slots and widgets.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so no earlier tint carries into these blits.
		// Blending is on so transparent texture pixels show the panel beneath, and it is switched
		// off at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The layout is symmetric about x 79: the lines at 61 and 97 sit 18 pixels either side of
		// this arrow, and the side arrows at 43 and 115 are 18 further out, under the buttons at
		// the same x.
		guiGraphics.m_280163_(new ResourceLocation("improvised:textures/screens/arrow.png"), this.f_97735_ + 79, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("improvised:textures/screens/arrowright.png"), this.f_97735_ + 43, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("improvised:textures/screens/arrowleft.png"), this.f_97735_ + 115, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("improvised:textures/screens/horiline.png"), this.f_97735_ + 61, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("improvised:textures/screens/horiline.png"), this.f_97735_ + 97, this.f_97736_ + 52, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("improvised:textures/screens/horiline.png"), this.f_97735_ + 61, this.f_97736_ + 16, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("improvised:textures/screens/horiline.png"), this.f_97735_ + 97, this.f_97736_ + 16, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("improvised:textures/screens/plus_sign.png"), this.f_97735_ + 133, this.f_97736_ + 17, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 goes to m_6915_ on f_96541_.f_91074_ and returns true, so super never
		// handles that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.improvised.firearm_crafting_gui.label_inventory"), 7, 72, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.improvised.firearm_crafting_gui.label_crafting"), 43, 5, -12829636, false);
		// The text from ReturnBoltCostProcedure is fetched on every label pass for this screen's
		// world and player, so it follows changes while the screen stays open.
		guiGraphics.m_280056_(this.f_96547_, ReturnBoltCostProcedure.execute(world, entity), 151, 6, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button reads a 16×32 atlas: the normal image is at v 0, and the 16 passed as the
		// step puts the hovered image at v 16.
		imagebutton_line = new ImageButton(this.f_97735_ + 43, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("improvised:textures/screens/atlas/imagebutton_line.png"), 16, 32, e -> {
				});
		// The key is fixed, so running this method again replaces the previous button object in
		// the shared map rather than adding another.
		guistate.put("button:imagebutton_line", imagebutton_line);
		this.m_142416_(imagebutton_line);
		imagebutton_line1 = new ImageButton(this.f_97735_ + 115, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("improvised:textures/screens/atlas/imagebutton_line1.png"), 16, 32, e -> {
				});
		guistate.put("button:imagebutton_line1", imagebutton_line1);
		this.m_142416_(imagebutton_line1);
	}
}
