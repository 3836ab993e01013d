// Stand-in for Minecraft ServerPlayer: the one player of the integrated game; container ids, moving between levels, and the client side's view of closing menus.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private int f_8940_;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public void m_6915_() {
		boolean open = f_36096_ != f_36095_;
		super.m_6915_();
		if (open)
			host.ClientSide.menuClosed();
	}

	/** Moves the player to the position, into another level if it differs (removed from the old one, added to the new one). */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level != m_9236_()) {
			m_9236_().removeEntity(this);
			m_284535_(level);
			m_7678_(x, y, z, yRot, xRot);
			level.m_143334_(this);
		} else
			f_8906_.m_9774_(x, y, z, yRot, xRot);
	}
}
