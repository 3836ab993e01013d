// Stand-in for Minecraft DifficultyInstance: the local difficulty (normal, fixed).
package net.minecraft.world;

public class DifficultyInstance {
}
