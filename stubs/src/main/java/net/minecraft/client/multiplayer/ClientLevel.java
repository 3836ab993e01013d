// Stand-in for Minecraft ClientLevel: the client's level, a client-side Level of the player's dimension.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(Level serverLevel) {
		super(serverLevel.m_46472_(), true);
	}
}
