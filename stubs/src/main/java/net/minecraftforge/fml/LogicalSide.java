// Stand-in for Forge LogicalSide: client or server logic within the one integrated game.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	/**
	 * There is no isServer here, unlike Forge.
	 */
	public boolean isClient() {
		return this == CLIENT;
	}
}
