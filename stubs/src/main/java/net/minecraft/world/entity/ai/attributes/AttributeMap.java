// Stand-in for Minecraft AttributeMap: an entity's attribute instances, built from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.Map;
import javax.annotation.Nullable;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes;

	/**
	 * Built eagerly here, not on first lookup as in Minecraft.
	 */
	public AttributeMap(AttributeSupplier supplier) {
		attributes = supplier.createInstances();
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public double m_22181_(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		// Unlike Minecraft, the message gives the description id, not the registry key.
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return instance.m_22135_();
	}

	public Collection<AttributeInstance> m_22145_() {
		return attributes.values();
	}

	public void m_22161_(Map<Attribute, ? extends Collection<AttributeModifier>> modifiers) {
		modifiers.forEach((a, list) -> {
			AttributeInstance instance = attributes.get(a);
			if (instance != null)
				list.forEach(m -> instance.m_22120_(m.m_22209_()));
		});
	}

	public void m_22178_(Map<Attribute, ? extends Collection<AttributeModifier>> modifiers) {
		modifiers.forEach((a, list) -> {
			AttributeInstance instance = attributes.get(a);
			if (instance != null)
				list.forEach(m -> {
					instance.m_22120_(m.m_22209_());
					instance.m_22118_(m);
				});
		});
	}
}
