// Stand-in for Minecraft ImageButton: a button drawn as a region of one texture.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	protected final ResourceLocation f_94223_;
	private final int f_94224_, f_94225_, f_94226_, f_94229_, f_94230_;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int texWidth, int texHeight, Button.OnPress onPress) {
		super(x, y, width, height, Component.m_237119_(), onPress);
		f_94224_ = xTexStart;
		f_94225_ = yTexStart;
		f_94226_ = yDiffTex;
		f_94223_ = texture;
		f_94229_ = texWidth;
		f_94230_ = texHeight;
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// The texture shifts only on focus here, while Minecraft also shifts it on hover, and by
		// twice the offset when inactive.
		graphics.m_280163_(f_94223_, m_252754_(), m_252907_(), f_94224_, f_94225_ + (m_93696_() ? f_94226_ : 0), f_93618_, f_93619_, f_94229_, f_94230_);
	}
}
