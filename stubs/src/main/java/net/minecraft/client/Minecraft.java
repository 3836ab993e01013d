// Stand-in for Minecraft Minecraft: the client singleton of the one integrated game (player = the server's player).
package net.minecraft.client;

import host.Log;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** GUI-scaled window size (854x480 at scale 2). */
	public static final int WIDTH = 427, HEIGHT = 240;
	public Player f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final ParticleEngine f_91061_ = new ParticleEngine();
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/**
	 * A null screen only clears the current one here, unlike Minecraft, which may open the title
	 * or death screen instead.
	 */
	public void m_91152_(Screen screen) {
		Screen old = f_91080_;
		f_91080_ = screen;
		if (old != null)
			old.m_7861_();
		if (screen != null) {
			screen.m_6575_(this, WIDTH, HEIGHT);
			Log.add("screen open " + screen.getClass().getSimpleName());
		}
	}
}
