/*
 * Declares a deferred register for mob effects and adds two effects, whose instances are built
 * only when the register fires, not when the class loads.
 */
package net.solratro.init;

import net.solratro.potion.DiffusalMobEffect;
import net.solratro.potion.StalkedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModMobEffects
{
	/**
	 * The namespace string prefixes every name added here, so "diffusal" becomes
	 * improvised:diffusal; the effects exist only after REGISTRY is attached to a mod event bus.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "improvised");
	public static final RegistryObject<MobEffect> DIFFUSAL = REGISTRY.register("diffusal", () -> new DiffusalMobEffect());
	public static final RegistryObject<MobEffect> STALKED = REGISTRY.register("stalked", () -> new StalkedMobEffect());
}
