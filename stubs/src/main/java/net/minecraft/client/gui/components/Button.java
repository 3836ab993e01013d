// Stand-in for Minecraft Button: a widget showing its message that runs its OnPress when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	protected final OnPress f_93717_;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		f_93717_ = onPress;
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Only the text is drawn, uncentred, while Minecraft also draws the button's background.
		graphics.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_(), m_252907_(), 16777215);
	}

	public interface OnPress {
		void m_93750_(Button button);
	}
}
