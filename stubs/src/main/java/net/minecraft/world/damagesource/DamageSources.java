// Stand-in for Minecraft DamageSources: ready-made damage sources of the vanilla types.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
	private final Registry<DamageType> types;

	public DamageSources(RegistryAccess access) {
		types = access.m_175515_(Registries.f_268580_);
	}

	private DamageSource source(String type, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(types.m_246971_(DamageTypes.key(type)), direct, causing);
	}

	public DamageSource m_287172_() {
		return source("generic_kill", null, null);
	}

	public DamageSource m_269075_(Player player) {
		return source("player_attack", player, player);
	}

	public DamageSource m_269418_(AbstractArrow arrow, @Nullable Entity owner) {
		return source("arrow", arrow, owner);
	}

	public DamageSource m_269036_(@Nullable Entity direct, @Nullable Entity causing) {
		// Chooses "player_explosion" only for a player causer, whereas Minecraft chooses it
		// whenever both entities are given.
		return source(causing instanceof Player ? "player_explosion" : "explosion", direct, causing);
	}
}
