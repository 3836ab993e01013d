// Stand-in for Forge ForgeHooks: posts the entity attribute events at load and merges their results into
// DefaultAttributes (creation puts new suppliers; modification adds to the existing ones).
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeHooks {
	public static void modifyAttributes(IEventBus modBus) {
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new LinkedHashMap<>();
		modBus.post(new EntityAttributeCreationEvent(created));
		created.forEach(DefaultAttributes::put);
		Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> changes = new LinkedHashMap<>();
		modBus.post(new EntityAttributeModificationEvent(changes));
		changes.forEach((type, extra) -> {
			AttributeSupplier base = DefaultAttributes.m_22297_(type);
			AttributeSupplier.Builder builder = base != null ? new AttributeSupplier.Builder(base) : new AttributeSupplier.Builder();
			builder.combine(extra);
			DefaultAttributes.put(type, builder.m_22265_());
		});
	}
}
