// Stand-in for Minecraft RegistryAccess: the data-driven registries (damage types, biomes).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.biome.Biome;

public class RegistryAccess {
	public static final RegistryAccess HOST = new RegistryAccess();
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	private RegistryAccess() {
		registries.put(Registries.f_268580_, new Registry<DamageType>(k -> DamageType.of(k.m_135782_())));
		registries.put(Registries.f_256952_, new Registry<Biome>(k -> new Biome()));
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		// Unknown keys give null here, unlike Minecraft, which throws.
		return (Registry<E>) registries.get(key);
	}
}
