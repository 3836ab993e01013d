// Stand-in for Forge ForgeRegistry: insertion-ordered entries by id; a defaulted registry answers unknown
// ids/values with its default (air for blocks and items), as Forge does.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Forge's registry, this one keeps no integer ids and is never locked, so register accepts
 * entries at any time.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
	private final ResourceLocation defaultKey;

	public ForgeRegistry(String name, String defaultKey) {
		this.name = new ResourceLocation(name);
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public void register(ResourceLocation key, V value) {
		if (byKey.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key + " in " + name);
		byKey.put(key, value);
		byValue.put(value, key);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return byKey.containsKey(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		V v = byKey.get(key);
		return v == null && defaultKey != null ? byKey.get(defaultKey) : v;
	}

	@Override
	public ResourceLocation getKey(V value) {
		ResourceLocation k = byValue.get(value);
		return k == null ? defaultKey : k;
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(byKey.keySet());
	}

	@Override
	public Collection<V> getValues() {
		return Collections.unmodifiableCollection(byKey.values());
	}

	@Override
	public Set<Map.Entry<ResourceLocation, V>> getEntries() {
		return Collections.unmodifiableSet(byKey.entrySet());
	}

	/** The registered value without the default fallback (RegistryObject's lookup). */
	V raw(ResourceLocation key) {
		return byKey.get(key);
	}
}
