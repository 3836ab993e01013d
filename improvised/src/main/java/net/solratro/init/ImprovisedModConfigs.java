/*
 * Registers the three config specs as common configs, each in its own named TOML file, during mod
 * construction. Touching each SPEC field loads its class, whose static block builds the spec
 * first. The work is queued with enqueueWork so it runs after the parallel construct dispatch.
 */
package net.solratro.init;

import net.solratro.configuration.FabricationRecipesConfiguration;
import net.solratro.configuration.ModuleConfigConfiguration;
import net.solratro.configuration.WeaponConfigConfiguration;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;

@Mod.EventBusSubscriber(modid = "improvised", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImprovisedModConfigs {
    @SubscribeEvent
    public static void register(FMLConstructModEvent event) {
        event.enqueueWork(() -> {
            ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, FabricationRecipesConfiguration.SPEC,
                    "Fabricationtable_Recipe_Index.toml");

            ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModuleConfigConfiguration.SPEC,"Module_Config.toml");
            ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, WeaponConfigConfiguration.SPEC,"Weapon_Config.toml");
        });
    }
}
