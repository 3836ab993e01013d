// Stand-in for Minecraft ResourceKey: a registry id plus an entry id, interned so == compares.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Registry;

public final class ResourceKey<T> {
	private static final Map<String, ResourceKey<?>> VALUES = new HashMap<>();
	private final ResourceLocation registryName, location;

	private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	@SuppressWarnings("unchecked")
	private static synchronized <T> ResourceKey<T> create(ResourceLocation registry, ResourceLocation loc) {
		return (ResourceKey<T>) VALUES.computeIfAbsent(registry + "/" + loc, k -> new ResourceKey<>(registry, loc));
	}

	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation loc) {
		return create(registry.location, loc);
	}

	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation loc) {
		return create(new ResourceLocation("root"), loc);
	}

	public ResourceLocation m_135782_() {
		return location;
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
