// Stand-in for Forge FMLClientSetupEvent: loading stage event (client setup, after common setup).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
