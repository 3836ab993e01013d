// Stand-in for Minecraft DamageTypes: keys of the vanilla damage types the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268428_ = key("fireworks");
	ResourceKey<DamageType> f_268684_ = key("fireball");
	ResourceKey<DamageType> f_268464_ = key("player_attack");
	ResourceKey<DamageType> f_268468_ = key("on_fire");
	ResourceKey<DamageType> f_268739_ = key("arrow");

	static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
	}
}
