/*
 * Registers two ranged attributes in the improvised namespace and attaches both to the vanilla
 * entity type f_20532_. The deferred register is bound to the mod event bus during mod
 * construction, so the attributes exist before the modification event later asks for them through
 * get().
 */
package net.solratro.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImprovisedModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "improvised");

    /**
     * Default 0, clamped to the range 0 to 10, so a modifier that would push the value to 12 ends
     * at 10; the first string is the translation key.
     */
    public static final RegistryObject<Attribute> EXPLOSIONDAMAGE = ATTRIBUTES.register("explosion_damage", () -> new RangedAttribute("attribute.improvised.explosion_damage", 0, 0, 10).m_22084_(true));
    public static final RegistryObject<Attribute> EXPLOSIONRESISTANCE = ATTRIBUTES.register("explosion_resistance", () -> new RangedAttribute("attribute.improvised.explosion_resistance", 0, 0, 10).m_22084_(true));

    @SubscribeEvent
    public static void register(FMLConstructModEvent event) {
        // Deferred with enqueueWork so the bus binding runs after the parallel construct dispatch
        // rather than inside it.
        event.enqueueWork(() -> ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus()));
    }

    @SubscribeEvent
    public static void addAttributes(EntityAttributeModificationEvent event) {
        event.add(EntityType.f_20532_, EXPLOSIONDAMAGE.get());
        event.add(EntityType.f_20532_, EXPLOSIONDAMAGE.get());
        event.add(EntityType.f_20532_, EXPLOSIONRESISTANCE.get());
        event.add(EntityType.f_20532_, EXPLOSIONRESISTANCE.get());
    }
}
