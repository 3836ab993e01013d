// Stand-in for Minecraft GuiGraphics: records each text and texture drawn, in order, instead of drawing.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** What was drawn: `draw text "<s>"` or `draw texture <location>`. */
	public final List<String> drawn = new ArrayList<>();

	private int text(Font font, String s) {
		drawn.add("draw text \"" + s + "\"");
		return font.m_92895_(s);
	}

	/**
	 * Position, colour and shadow are ignored here, unlike Minecraft, and only the text is
	 * recorded.
	 */
	public int m_280056_(Font font, String s, int x, int y, int color, boolean shadow) {
		return text(font, s);
	}

	public int m_280614_(Font font, Component c, int x, int y, int color, boolean shadow) {
		return text(font, c.getString());
	}

	public void m_280653_(Font font, Component c, int x, int y, int color) {
		text(font, c.getString());
	}

	public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		drawn.add("draw texture " + tex);
	}
}
