// Stand-in for Forge ForgeRegistries: the game registries; the vanilla entries the mod names are
// pre-registered under "minecraft" (and Forge's reach attributes under "forge").
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * There are only nine registries, each holding just the vanilla entries listed below; Forge
 * exposes many more registries, each filled with every vanilla entry.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("minecraft:sound_event", null) {
		/** Any vanilla sound id resolves: one not held yet is registered on first lookup. */
		@Override
		public SoundEvent getValue(ResourceLocation key) {
			if (!containsKey(key) && key.m_135827_().equals("minecraft"))
				register(key, SoundEvent.m_262824_(key));
			return super.getValue(key);
		}
	};
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("minecraft:mob_effect", null);
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("minecraft:block", "minecraft:air");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("minecraft:entity_type", null);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("minecraft:item", "minecraft:air");
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("minecraft:particle_type", null);
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("minecraft:block_entity_type", null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("minecraft:menu", null);
	public static final IForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>("minecraft:attribute", null);

	/** Every registry, in the order Forge posts their RegisterEvents (vanilla registry order). */
	public static final List<IForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, MOB_EFFECTS, BLOCKS, ENTITY_TYPES, ITEMS, PARTICLE_TYPES, BLOCK_ENTITY_TYPES, MENU_TYPES, ATTRIBUTES);

	static {
		vanilla(BLOCKS, "air", Blocks.f_50016_);
		vanilla(BLOCKS, "stone", Blocks.f_50069_);
		vanilla(BLOCKS, "fire", Blocks.f_50083_);
		vanilla(BLOCKS, "nether_bricks", Blocks.f_50197_);
		vanilla(ITEMS, "air", Items.f_41852_);
		vanilla(ITEMS, "flint_and_steel", Items.f_42409_);
		vanilla(ENTITY_TYPES, "player", EntityType.f_20532_);
		vanilla(ENTITY_TYPES, "item", EntityType.f_20461_);
		vanilla(PARTICLE_TYPES, "flame", ParticleTypes.f_123744_);
		vanilla(PARTICLE_TYPES, "flash", ParticleTypes.f_123747_);
		vanilla(PARTICLE_TYPES, "large_smoke", ParticleTypes.f_123755_);
		vanilla(PARTICLE_TYPES, "smoke", ParticleTypes.f_123762_);
		vanilla(PARTICLE_TYPES, "firework", ParticleTypes.f_123815_);
		vanilla(PARTICLE_TYPES, "small_flame", ParticleTypes.f_175834_);
		vanilla(ATTRIBUTES, "generic.max_health", Attributes.f_22276_);
		vanilla(ATTRIBUTES, "generic.follow_range", Attributes.f_22277_);
		vanilla(ATTRIBUTES, "generic.knockback_resistance", Attributes.f_22278_);
		vanilla(ATTRIBUTES, "generic.movement_speed", Attributes.f_22279_);
		vanilla(ATTRIBUTES, "generic.attack_damage", Attributes.f_22281_);
		vanilla(ATTRIBUTES, "generic.attack_knockback", Attributes.f_22282_);
		vanilla(ATTRIBUTES, "generic.attack_speed", Attributes.f_22283_);
		vanilla(ATTRIBUTES, "generic.armor", Attributes.f_22284_);
		vanilla(ATTRIBUTES, "generic.armor_toughness", Attributes.f_22285_);
		vanilla(ATTRIBUTES, "generic.luck", Attributes.f_22286_);
		// Forge's own mod adds these reach attributes through its deferred register during the
		// attribute RegisterEvent; here they exist from class load, before any event is posted.
		ATTRIBUTES.register(new ResourceLocation("forge", "entity_reach"), new RangedAttribute("forge.entity_reach", 3.0D, 0.0D, 1024.0D).m_22084_(true));
		ATTRIBUTES.register(new ResourceLocation("forge", "block_reach"), new RangedAttribute("forge.block_reach", 4.5D, 0.0D, 1024.0D).m_22084_(true));
	}

	private static <T> void vanilla(IForgeRegistry<T> registry, String path, T value) {
		registry.register(new ResourceLocation("minecraft", path), value);
	}
}
