// Stand-in for Forge FMLPaths: the game directory (system property host.gameDir, default the working
// directory) and its config folder.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	/**
	 * Only two entries, unlike Forge's fuller set.
	 */
	GAMEDIR(""), CONFIGDIR("config");

	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	public Path get() {
		return Paths.get(System.getProperty("host.gameDir", ".")).resolve(relative).toAbsolutePath().normalize();
	}
}
