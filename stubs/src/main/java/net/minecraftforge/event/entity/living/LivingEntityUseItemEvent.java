// Stand-in for Forge LivingEntityUseItemEvent: posted as a living entity starts using an item.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

public class LivingEntityUseItemEvent extends LivingEvent {
	private final ItemStack item;
	private int duration;

	private LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, int duration) {
		super(entity);
		this.item = item;
		this.duration = duration;
	}

	public ItemStack getItem() {
		return item;
	}

	public int getDuration() {
		return duration;
	}

	/** Cancelling it stops the use from starting. */
	@Cancelable
	public static class Start extends LivingEntityUseItemEvent {
		public Start(LivingEntity entity, ItemStack item, int duration) {
			super(entity, item, duration);
		}
	}
}
