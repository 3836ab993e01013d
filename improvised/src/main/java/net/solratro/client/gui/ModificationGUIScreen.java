/*
 * Client screen for the modification container: a plain 176×166 background, a text box Name and
 * one image button, with no labels. Like the crafting screen, it registers its widgets in the
 * static map shared with ModificationGUIMenu. Name exists only after m_7856_ has run, and
 * rendering, key handling and ticking all dereference it, so they rely on that order.
 */
package net.solratro.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.solratro.world.inventory.ModificationGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ModificationGUIScreen extends AbstractContainerScreen<ModificationGUIMenu> {
	private static final HashMap<String, Object> guistate = ModificationGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox Name;
	ImageButton imagebutton_hoarded;

	public ModificationGUIScreen(ModificationGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("improvised:textures/screens/modification_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Name is drawn explicitly after super so it appears above the panel. It is registered
		// through m_7787_, not through m_142416_ as the button is.
		Name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While Name reports m_93696_ true, every remaining key goes to the box and its result is
		// returned, so super never sees typed keys. Key 256 is checked first, so it still works
		// while typing.
		if (Name.m_93696_())
			return Name.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Name is advanced once per container tick, after the menu's own tick.
		Name.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		Name = new EditBox(this.f_96547_, this.f_97735_ + 24, this.f_97736_ + 7, 120, 20, Component.m_237115_("gui.improvised.modification_gui.Name"));
		// The limit of 32767 is the largest short value, so almost any typed name fits.
		Name.m_94199_(32767);
		guistate.put("text:Name", Name);
		this.m_7787_(this.Name);
		imagebutton_hoarded = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 7, 16, 16, 0, 0, 16,
				new ResourceLocation("improvised:textures/screens/atlas/imagebutton_hoarded.png"), 16, 32, e -> {
				});
		guistate.put("button:imagebutton_hoarded", imagebutton_hoarded);
		this.m_142416_(imagebutton_hoarded);
	}
}
