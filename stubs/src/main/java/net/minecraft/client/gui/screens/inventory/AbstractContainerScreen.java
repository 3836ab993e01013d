// Stand-in for Minecraft AbstractContainerScreen: a centred panel over a container menu; Escape closes the player's menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected final T f_97732_;
	protected final Component f_169604_;
	protected int f_97726_ = 176, f_97727_ = 166;
	protected int f_97728_ = 8, f_97729_ = 6, f_97730_ = 8, f_97731_ = f_97727_ - 94;
	protected int f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		f_97732_ = menu;
		f_169604_ = Component.m_237115_("container.inventory");
	}

	@Override
	public T m_6262_() {
		return f_97732_;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// No slots or items are drawn here, unlike Minecraft.
		m_7286_(graphics, partialTick, mouseX, mouseY);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		m_280003_(graphics, mouseX, mouseY);
	}

	protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
		graphics.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, 4210752, false);
		graphics.m_280614_(f_96547_, f_169604_, f_97730_, f_97731_, 4210752, false);
	}

	/**
	 * This is empty here, while Minecraft draws the tooltip of the hovered item.
	 */
	protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_86600_() {
		// This runs every tick here, while Minecraft runs it only while the player is alive and
		// otherwise closes the container.
		m_181908_();
	}

	protected void m_181908_() {
	}

	// The game's removed() also runs the client menu's removed(player); here the player is the
	// server's own, whose menu m_6915_ already closes, so that is left out.
	@Override
	public void m_7379_() {
		f_96541_.f_91074_.m_6915_();
		super.m_7379_();
	}
}
