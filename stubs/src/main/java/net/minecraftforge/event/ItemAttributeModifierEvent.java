// Stand-in for Forge ItemAttributeModifierEvent: lets listeners add attribute modifiers to a stack for one
// equipment slot; getModifiers() is the result the stack reports.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class ItemAttributeModifierEvent extends Event {
	private final ItemStack stack;
	private final EquipmentSlot slotType;
	private final Map<Attribute, List<AttributeModifier>> modifiers = new LinkedHashMap<>();

	public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType) {
		this(stack, slotType, Map.of());
	}

	public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType, Map<Attribute, List<AttributeModifier>> original) {
		this.stack = stack;
		this.slotType = slotType;
		original.forEach((a, l) -> modifiers.put(a, new ArrayList<>(l)));
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public EquipmentSlot getSlotType() {
		return slotType;
	}

	public Map<Attribute, List<AttributeModifier>> getModifiers() {
		// The returned map is live and editable here; Forge hands back an unmodifiable view.
		return modifiers;
	}

	public boolean addModifier(Attribute attribute, AttributeModifier modifier) {
		List<AttributeModifier> list = modifiers.computeIfAbsent(attribute, a -> new ArrayList<>());
		return !list.contains(modifier) && list.add(modifier);
	}
}
