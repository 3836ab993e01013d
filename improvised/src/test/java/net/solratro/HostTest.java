/*
 * Base for the mod's tests: each test starts a new game, keeps its player and level, and reaches
 * the game through command strings and the shared text log.
 */
package net.solratro;

import java.util.List;

import host.Game;
import host.Log;
import host.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.solratro.network.ImprovisedModVariables;
import org.junit.jupiter.api.BeforeEach;

/** Each test gets a fresh world with one player from the host stand-in, which loads the mod once. */
abstract class HostTest {
	protected ServerPlayer player;
	protected ServerLevel level;

	@BeforeEach
	void startGame() {
		// Lines are still collected for log(); they are just not printed.
		Log.print = false;
		player = Game.start();
		level = Game.level();
	}

	/** One command of host.Main, as a player types it. */
	static void run(String command) {
		// The command is split on single spaces, so a double space would pass an empty word.
		Main.run(command.split(" "));
	}

	static List<String> log(String prefix) {
		return Log.starting(prefix);
	}

	ImprovisedModVariables.PlayerVariables vars() {
		// Throws NoSuchElementException if the player has no player-variables capability.
		return player.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).resolve().orElseThrow();
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		// The entity is created, positioned and added to the level, so the returned entity is live
		// and its id works in commands.
		T entity = type.m_20615_(level);
		entity.m_7678_(x, y, z, 0, 0);
		level.m_7967_(entity);
		return entity;
	}
}
