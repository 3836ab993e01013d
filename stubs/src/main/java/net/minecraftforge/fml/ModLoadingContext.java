// Stand-in for Forge ModLoadingContext: registerConfig writes config/<fileName> with the spec's defaults
// when missing (or a key is missing or mistyped) and loads it, so ConfigValue.get() reads the file.
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	/**
	 * The type is ignored and loading happens at once; Forge defers loading and keeps SERVER
	 * configs per world.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		spec.load(FMLPaths.CONFIGDIR.get().resolve(fileName));
	}
}
