// Stand-in for Minecraft ServerLevel: the server side of a level, with its saved data; sent
// particles are logged and handed to the client's ParticleEngine.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(ResourceKey<Level> dimension) {
		super(dimension, false, new LevelData(new GameRules()));
	}

	/** A level of the same world as another: it shares that level's game rules. */
	public ServerLevel(ResourceKey<Level> dimension, Level sameWorld) {
		super(dimension, false, new LevelData(sameWorld.m_46469_()));
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return m_6443_(ServerPlayer.class, new net.minecraft.world.phys.AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), p -> true);
	}

	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Hands one particle to the local engine whatever count and speed are, and always returns
		// 1. Minecraft sends a packet to each nearby player and returns how many players got it.
		host.Log.add(particleLine(options, count, x, y, z));
		Minecraft.m_91087_().f_91061_.m_107370_(options, x, y, z, dx, dy, dz);
		return 1;
	}

	/** Adds an entity moved in from another level, as a teleport does: no new entity is announced. */
	public void m_143334_(Entity e) {
		entities.add(e);
	}
}
