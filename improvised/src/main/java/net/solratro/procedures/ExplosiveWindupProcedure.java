/*
 * Sets per-entity explosive-use state when an entity starts using an item tagged
 * improvised:hand_explosive. ExplosiveUseDuration becomes a base of 4 with DEMOLITIONIST_HELMET in
 * the head slot, or 0 otherwise, plus a per-item bonus, and ExplosiveCanUse becomes true; each
 * write is synced through the player-variables capability. onUseItemStart feeds the Forge event's
 * entity and item into the private execute, and the public overload passes a null event.
 */
package net.solratro.procedures;

import javax.annotation.Nullable;

import net.solratro.init.ImprovisedModItems;
import net.solratro.network.ImprovisedModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ExplosiveWindupProcedure {
	@SubscribeEvent
	public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getItem());
		}
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double Bonus = 0;
		// Items outside the tag leave both capability fields as they were.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("improvised:hand_explosive")))) {
			// Bonus is 4 for CHERRY_BOMB, 2 for COPPER_CLUSTER_EXPLOSIVE and 0 for other tagged
			// items, so a cherry bomb gives 4 + 4 = 8 with the helmet and 4 without it.
			if (itemstack.m_41720_() == ImprovisedModItems.CHERRY_BOMB.get()) {
				Bonus = 4;
			}
			if (itemstack.m_41720_() == ImprovisedModItems.COPPER_CLUSTER_EXPLOSIVE.get()) {
				Bonus = 2;
			}
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == ImprovisedModItems.DEMOLITIONIST_HELMET.get())) {
				{
					// Bonus is copied into _setval because the lambda can only capture effectively
					// final locals, and Bonus is reassigned above.
					double _setval = 4 + Bonus;
					// With ifPresent, an entity lacking the capability gets no write and no sync;
					// one that has it gets two separate syncs per call, one here and one for
					// ExplosiveCanUse.
					entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExplosiveUseDuration = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 0 + Bonus;
					entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ExplosiveUseDuration = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				boolean _setval = true;
				entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ExplosiveCanUse = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
