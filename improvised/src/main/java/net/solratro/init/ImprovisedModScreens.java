/*
 * Binds the three mod menus to the screen classes that the client opens for them, during client
 * setup.
 */
package net.solratro.init;

import net.solratro.client.gui.FirearmCraftingGUIScreen;
import net.solratro.client.gui.ModificationGUIScreen;
import net.solratro.client.gui.TrophyGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the bindings on the main thread after the parallel setup phase, rather
		// than on the worker thread running this handler.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ImprovisedModMenus.TROPHY_GUI.get(), TrophyGUIScreen::new);
			MenuScreens.m_96206_(ImprovisedModMenus.FIREARM_CRAFTING_GUI.get(), FirearmCraftingGUIScreen::new);
			MenuScreens.m_96206_(ImprovisedModMenus.MODIFICATION_GUI.get(), ModificationGUIScreen::new);
		});
	}
}
