// Stand-in for Minecraft Biome: a biome; levels name theirs by its registry key.
package net.minecraft.world.level.biome;

public class Biome {
}
