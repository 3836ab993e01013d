// Stand-in for Forge FMLCommonSetupEvent: loading stage event (common setup, after registration).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
