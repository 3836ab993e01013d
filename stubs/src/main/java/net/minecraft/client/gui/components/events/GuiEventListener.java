// Stand-in for Minecraft GuiEventListener: a screen element that takes input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	default boolean m_93696_() {
		return false;
	}

	default void m_93692_(boolean focused) {
	}
}
