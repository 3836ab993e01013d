// Stand-in for Forge RegistryObject: a handle to a registry entry by id; get() throws until the entry exists.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation name;
	private final ForgeRegistry<?> registry;

	private RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) {
		this.name = name;
		// Unlike Forge, only a ForgeRegistry works here; any other IForgeRegistry fails this cast.
		this.registry = (ForgeRegistry<?>) registry;
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
		return new RegistryObject<>(name, registry);
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		return Objects.requireNonNull((T) registry.raw(name), () -> "Registry Object not present: " + name);
	}

	public ResourceLocation getId() {
		return name;
	}

	public boolean isPresent() {
		return registry.raw(name) != null;
	}

	@Override
	public String toString() {
		return "RegistryObject[" + name + "]";
	}
}
