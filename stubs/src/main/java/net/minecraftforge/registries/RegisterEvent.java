// Stand-in for Forge RegisterEvent: posted on the mod bus once per registry, in Forge's order, to fill it.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event implements net.minecraftforge.fml.event.IModBusEvent {
	private final IForgeRegistry<?> registry;

	public RegisterEvent(IForgeRegistry<?> registry) {
		this.registry = registry;
	}

	public IForgeRegistry<?> getForgeRegistry() {
		return registry;
	}

	/**
	 * The target is matched by object identity, where Forge matches a registry key; calls for
	 * other registries are skipped, as in Forge.
	 */
	public <T> void register(IForgeRegistry<T> target, ResourceLocation name, Supplier<? extends T> valueSupplier) {
		if (target == registry)
			target.register(name, valueSupplier.get());
	}
}
