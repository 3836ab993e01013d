// Stand-in for Forge EntityAttributeModificationEvent: mods add attributes to existing entity types.
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes;

	public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> entityAttributes) {
		this.entityAttributes = entityAttributes;
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
		entityAttributes.computeIfAbsent(entityType, t -> new AttributeSupplier.Builder()).m_22268_(attribute, value);
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		add(entityType, attribute, attribute.m_22082_());
	}
}
