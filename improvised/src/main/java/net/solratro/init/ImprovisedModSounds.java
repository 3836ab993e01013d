/*
 * Declares a deferred register of sound events and adds eleven sounds, each built lazily by a
 * supplier. Every supplier makes its SoundEvent from a location in the improvised namespace whose
 * path is the same string as the registry name, so the registered name and the sound's own
 * location match. The sound files to play are looked up elsewhere by that location.
 */
package net.solratro.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ImprovisedModSounds {
	/**
	 * Entries are created only once REGISTRY is attached to a mod event bus; calling get() on any
	 * of them before that fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "improvised");
	/**
	 * Name and location must be typed alike in both places: "mortarshots" here registers
	 * improvised:mortarshots and makes a sound whose location is also improvised:mortarshots, and
	 * a typo in one of them would split the two apart.
	 */
	public static final RegistryObject<SoundEvent> MORTARSHOTS = REGISTRY.register("mortarshots",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "mortarshots")));
	public static final RegistryObject<SoundEvent> WARNINGCHIME = REGISTRY.register("warningchime",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "warningchime")));
	public static final RegistryObject<SoundEvent> STINGERSHOT = REGISTRY.register("stingershot",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "stingershot")));
	public static final RegistryObject<SoundEvent> FABRICATIONTABLEWORKSOUND = REGISTRY.register("fabricationtableworksound",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "fabricationtableworksound")));
	public static final RegistryObject<SoundEvent> SCATTERSHOTARM = REGISTRY.register("scattershotarm",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "scattershotarm")));
	public static final RegistryObject<SoundEvent> ANNIHILATORHURT = REGISTRY.register("annihilatorhurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "annihilatorhurt")));
	public static final RegistryObject<SoundEvent> ANNIHILATORDEATH = REGISTRY.register("annihilatordeath",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "annihilatordeath")));
	public static final RegistryObject<SoundEvent> RADIATIONCLICK = REGISTRY.register("radiationclick",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "radiationclick")));
	public static final RegistryObject<SoundEvent> ARTIFACEIDLE = REGISTRY.register("artifaceidle",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "artifaceidle")));
	public static final RegistryObject<SoundEvent> ARTIFACEHURT = REGISTRY.register("artifacehurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "artifacehurt")));
	public static final RegistryObject<SoundEvent> MORTARIDLE = REGISTRY.register("mortaridle",
			() -> SoundEvent.m_262824_(new ResourceLocation("improvised", "mortaridle")));
}
