// Stand-in for Forge ModConfig: the kinds of mod config files.
package net.minecraftforge.fml.config;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
