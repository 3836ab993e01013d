// Stand-in for Minecraft DamageType: a damage kind, named by its death-message id.
package net.minecraft.world.damagesource;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public record DamageType(String msgId) {
	private static final Map<String, String> MSG_IDS = Map.of("player_attack", "player", "mob_attack", "mob", "on_fire", "onFire", "in_fire", "inFire",
			"player_explosion", "explosion.player", "generic_kill", "genericKill");

	public static DamageType of(ResourceLocation id) {
		return new DamageType(MSG_IDS.getOrDefault(id.m_135815_(), id.m_135815_()));
	}
}
