// Stand-in for Forge PacketDistributor: which clients a server message reaches. There is one client, the
// host's player; a target says whether it is among the receivers.
package net.minecraftforge.network;

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	/**
	 * Only PLAYER and ALL exist here; Forge also offers tracking, dimension and nearby targets.
	 */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> () -> p.get() == host.Game.player);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> () -> true);

	private final Function<Supplier<T>, BooleanSupplier> reaches;

	private PacketDistributor(Function<Supplier<T>, BooleanSupplier> reaches) {
		this.reaches = reaches;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(reaches.apply(input));
	}

	public static class PacketTarget {
		private final BooleanSupplier reachesClient;

		PacketTarget(BooleanSupplier reachesClient) {
			this.reachesClient = reachesClient;
		}

		public boolean reachesClient() {
			return reachesClient.getAsBoolean();
		}
	}
}
