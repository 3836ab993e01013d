// Stand-in for Minecraft EditBox: a one-line text field holding a value cut to its maximum length.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font f_94092_;
	private String f_94093_ = "";
	private int f_94094_ = 32;
	private int f_94095_;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		f_94092_ = font;
	}

	public void m_94199_(int maxLength) {
		f_94094_ = maxLength;
		if (f_94093_.length() > maxLength)
			f_94093_ = f_94093_.substring(0, maxLength);
	}

	public int m_94216_() {
		return f_94094_;
	}

	public void m_94120_() {
		++f_94095_;
	}

	/**
	 * Only Backspace is handled here, while Minecraft's EditBox also handles Delete, arrows, Home,
	 * End and clipboard keys.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 259 Backspace deletes the last character while focused.
		if (!m_93696_() || key != 259 || f_94093_.isEmpty())
			return false;
		f_94093_ = f_94093_.substring(0, f_94093_.length() - 1);
		return true;
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (!f_94093_.isEmpty())
			graphics.m_280056_(f_94092_, f_94093_, m_252754_() + 4, m_252907_() + 6, 14737632, true);
	}
}
