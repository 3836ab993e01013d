/*
 * Adds extra lines to item tooltips: the ItemTooltipEvent handler passes the stack and its tooltip
 * list to a shared execute method, which appends text to that list. Two helmets and a module get a
 * detail line when Screen.m_96638_() returns true, and a hold-Shift hint otherwise. Any stack in
 * the improvised:firearm_tag tag gets a quality line plus sections that depend on both
 * Screen.m_96638_() and Screen.m_96637_().
 */
package net.solratro.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.solratro.init.ImprovisedModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ItemToolipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers without an event; it passes null, and the private method never reads
	 * the event.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null list leaves nowhere to append, so nothing is added.
		if (tooltip == null)
			return;
		String Quality = "";
		// Each check compares the stack's item by reference with the registered item, and the
		// checks are separate ifs, so a stack matching several gets every matching block.
		if (itemstack.m_41720_() == ImprovisedModItems.DEMOLITIONIST_HELMET.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(
						" \u00A77Item information: \u00A72 Increases damage done with explosives and decreases explosive windup, allowing you to throw bombs faster"));
			} else {
				tooltip.add(Component.m_237113_("\u00A78Hold Shift for more item information"));
			}
		}
		if (itemstack.m_41720_() == ImprovisedModItems.INFANTRY_HELMET.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(
						" \u00A77Item information: \u00A72 Provides an additional layer of defense against explosives, including shockwave-piercing damage and fireworks."));
			} else {
				tooltip.add(Component.m_237113_("\u00A78Hold Shift for more item information"));
			}
		}
		if (itemstack.m_41720_() == ImprovisedModItems.CONCUSSIVE_CASING_MODULE.get()) {
			if (Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(" \u00A77Module Overview"));
				tooltip.add(Component.m_237113_(" \u00A77Module Type:\u00A72 Firearm"));
				tooltip.add(Component.m_237113_(
						" \u00A77Description:\u00A72 Applying this onto a firearm will enhance their ballistic capabilities, decreasing knockback resistance to hit targets and causing a small concussive blast pushing targets away."));
			} else {
				tooltip.add(Component.m_237113_("\u00A78Hold Shift for module overview"));
			}
		}
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("improvised:firearm_tag")))) {
			// A true im_is_upgraded flag gives Advanced; anything else gives Basic.
			if (itemstack.m_41784_().m_128471_("im_is_upgraded")) {
				Quality = "Advanced";
			} else {
				Quality = "Basic";
			}
			tooltip.add(Component.m_237113_(" \u00A77Quality: \u00A72" + Quality));
			// Traced over both flags: with neither true, the three base lines, the Shift hint and
			// the ctrl hint appear; with only m_96638_ true, the base lines, the three statistics
			// and the ctrl hint; with only m_96637_ true, the base lines, the Shift hint and both
			// slot lines; with both true, only the quality line.
			if (!Screen.m_96638_() || !Screen.m_96637_()) {
				tooltip.add(Component.m_237113_(" \u00A77Firing Type: \u00A72Semi - Auto"));
				tooltip.add(Component.m_237113_(" \u00A77Ammunition: \u00A72Casing's"));
				tooltip.add(Component.m_237113_(
						" \u00A77Description: The pistol is a small simple firearm that is easy to use and light to weild."));
			}
			if (!Screen.m_96638_()) {
				tooltip.add(Component.m_237113_("\u00A78Hold Shift for statistics..."));
			} else if (!Screen.m_96637_()) {
				tooltip.add(Component.m_237113_(" \u00A77Firerate: \u00A724"));
				tooltip.add(Component.m_237113_(" \u00A77Inaccuracy: \u00A7215"));
				tooltip.add(Component.m_237113_(" \u00A77Handling: \u00A728"));
			}
			if (!Screen.m_96637_()) {
				tooltip.add(Component.m_237113_("\u00A78Hold ctrl for modifiers..."));
			} else if (!Screen.m_96638_()) {
				tooltip.add(Component.m_237113_(" \u00A77Slot A: \u00A72<Hollow point casing's>"));
				tooltip.add(Component.m_237113_(" \u00A77Slot B: \u00A72<N/A>"));
			}
		}
	}
}
