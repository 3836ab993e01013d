// Stand-in for Minecraft Options: only the list of key mappings the game knows.
package net.minecraft.client;

public class Options {
	/**
	 * This stays empty here, while Minecraft's holds every key mapping.
	 */
	public KeyMapping[] f_92059_ = new KeyMapping[0];
}
