/*
 * Registers three menu types in the improvised namespace through a deferred register, each built
 * by IForgeMenuType.create from the menu's constructor reference. That factory form lets the
 * server send an extra data buffer when opening the menu, so each constructor must accept the
 * window id, the player inventory and that buffer.
 */
package net.solratro.init;

import net.solratro.world.inventory.FirearmCraftingGUIMenu;
import net.solratro.world.inventory.ModificationGUIMenu;
import net.solratro.world.inventory.TrophyGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "improvised");
	public static final RegistryObject<MenuType<TrophyGUIMenu>> TROPHY_GUI = REGISTRY.register("trophy_gui", () -> IForgeMenuType.create(TrophyGUIMenu::new));
	public static final RegistryObject<MenuType<FirearmCraftingGUIMenu>> FIREARM_CRAFTING_GUI = REGISTRY.register("firearm_crafting_gui", () -> IForgeMenuType.create(FirearmCraftingGUIMenu::new));
	public static final RegistryObject<MenuType<ModificationGUIMenu>> MODIFICATION_GUI = REGISTRY.register("modification_gui", () -> IForgeMenuType.create(ModificationGUIMenu::new));
}
