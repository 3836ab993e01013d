// Stand-in host: the one integrated game (server levels, the player, the client mirror) and its tick.
package host;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public final class Game {
	public static ServerLevel overworld, nether;
	public static ServerPlayer player;

	private Game() {
	}

	public static void load() {
		Loader.load();
	}

	/** Fresh overworld and nether (sharing the world's game rules); one player standing at 0.5 64 0.5 on a stone
	 * floor, joined on the client; log cleared. */
	public static ServerPlayer start() {
		load();
		boolean print = Log.print;
		Log.print = false;
		overworld = new ServerLevel(Level.f_46428_);
		nether = new ServerLevel(Level.f_46429_, overworld);
		for (int x = -16; x <= 16; x++)
			for (int z = -16; z <= 16; z++)
				overworld.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
		player = new ServerPlayer(overworld);
		player.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		player.m_6853_(true);
		overworld.m_7967_(player);
		ClientSide.join(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		Log.print = print;
		Log.clear();
		return player;
	}

	/** n game ticks: server tick start, every live entity of each level, server tick end, the client tick, time +1. */
	public static void tick(int n) {
		// Server and client work runs in turn on this one thread, and every live entity in each
		// level is ticked; in the game the integrated server ticks on its own thread and ticks
		// only entities in ticking chunks.
		for (int i = 0; i < n; i++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (ServerLevel level : List.of(overworld, nether))
				for (Entity e : level.entities())
					if (e.m_6084_())
						e.m_8119_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			ClientSide.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			overworld.tickTime();
			nether.tickTime();
		}
	}

	/** The player quits and loads the world again: its open menu is closed, then its saved form (with its
	 * capabilities) and each level's saved data are written and read back into new objects. */
	public static void rejoin() {
		ServerLevel level = level();
		player.m_6915_();
		CompoundTag saved = player.m_20240_(new CompoundTag());
		level.removeEntity(player);
		overworld.m_8895_().reload();
		nether.m_8895_().reload();
		player = new ServerPlayer(level);
		player.m_20258_(saved);
		level.m_143334_(player);
		ClientSide.join(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** The player's level. */
	public static ServerLevel level() {
		return (ServerLevel) player.m_9236_();
	}

	/** Moves the player to the other dimension at the same position, as a portal would. */
	public static void changeDimension(ResourceKey<Level> dimension) {
		ServerLevel from = level();
		ServerLevel to = dimension == Level.f_46429_ ? nether : overworld;
		if (from == to)
			return;
		// The position is kept as it is; going through a real portal scales the coordinates by 8
		// between overworld and nether and looks for or builds a portal at the other end.
		player.m_8999_(to, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
		ClientSide.join(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from.m_46472_(), to.m_46472_()));
	}
}
