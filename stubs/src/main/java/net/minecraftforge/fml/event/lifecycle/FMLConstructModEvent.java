// Stand-in for Forge FMLConstructModEvent: loading stage event (the mod has been constructed).
package net.minecraftforge.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}
