// Stand-in for Minecraft Goal: an AI behaviour; the stand-in stores goals and never runs them.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
