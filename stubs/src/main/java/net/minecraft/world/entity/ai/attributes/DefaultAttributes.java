// Stand-in for Minecraft DefaultAttributes: the attribute supplier per living entity type (vanilla player, plus what Forge's attribute events put).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		if (type == EntityType.f_20532_)
			return SUPPLIERS.computeIfAbsent(type, t -> Player.m_36340_().m_22265_());
		// Only the player has a built-in supplier here, so other vanilla types give null unless
		// put.
		return SUPPLIERS.get(type);
	}

	public static boolean m_22301_(EntityType<?> type) {
		return type == EntityType.f_20532_ || SUPPLIERS.containsKey(type);
	}

	/** Forge's attribute events store their results here. */
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
