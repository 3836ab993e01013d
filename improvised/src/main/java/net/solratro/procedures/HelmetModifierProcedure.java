/*
 * Adds explosion bonuses to two helmets whenever modifiers are gathered for an item stack in a
 * slot. In the head slot, the demolitionist helmet gets +1 to EXPLOSIONDAMAGE and the infantry
 * helmet gets +0.2 to EXPLOSIONRESISTANCE, both as ADDITION operations.
 */
package net.solratro.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.solratro.init.ImprovisedModAttributes;
import net.solratro.init.ImprovisedModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HelmetModifierProcedure {
	@SubscribeEvent
	public static void addAttributeModifier(ItemAttributeModifierEvent event) {
		execute(event, event.getItemStack());
	}

	/**
	 * With no event, both checks fail, so this overload adds no modifiers.
	 */
	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		if (event instanceof ItemAttributeModifierEvent _event && (_event.getSlotType()==EquipmentSlot.HEAD && itemstack.m_41720_()== ImprovisedModItems.DEMOLITIONIST_HELMET.get())) {
			// The fixed UUID keeps the modifier's identity the same on every event for this stack.
			_event.addModifier(ImprovisedModAttributes.EXPLOSIONDAMAGE.get(), new AttributeModifier(UUID.fromString("1cd8f1a5-32f8-4465-89a4-ea7bf99b23ab"), "Visor_Damage", 1,
					AttributeModifier.Operation.ADDITION));
		}
		if (event instanceof ItemAttributeModifierEvent _event && (_event.getSlotType()==EquipmentSlot.HEAD && itemstack.m_41720_()== ImprovisedModItems.INFANTRY_HELMET.get())) {
			_event.addModifier(ImprovisedModAttributes.EXPLOSIONRESISTANCE.get(), new AttributeModifier(UUID.fromString("72bfd985-7c4b-4e46-a791-6840e72ab7c2"), "Infantry_Resistance", 0.2,
					AttributeModifier.Operation.ADDITION));
		}
	}
}
