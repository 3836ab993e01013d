// Stand-in for Minecraft ClientGamePacketListener: the client's game packet handler.
package net.minecraft.network.protocol.game;

/**
 * Empty here, whereas Minecraft's listener declares a handler method for each game packet.
 */
public interface ClientGamePacketListener {
}
