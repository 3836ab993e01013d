// Stand-in for Minecraft Abilities: the player's creative (instabuild) flag.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35937_;
}
