/*
 * Checks that loading the mod filled every registry and client hook, and that its config files are
 * written and read back. It also checks that particles, renderers, spawn eggs and two procedures
 * behave as expected. Counts include only improvised ids, so vanilla entries never change them.
 * Many checks compare whole strings, such as a map's toString or full log lines, so any added
 * registration or changed text shows up as a failure.
 */
package net.solratro;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;

import host.ClientSide;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.registries.*;
import net.solratro.configuration.*;
import net.solratro.init.*;
import net.solratro.procedures.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest extends HostTest {
	/**
	 * Sorted registry keys, keeping only those the filter matches to improvised.
	 */
	static List<ResourceLocation> ids(IForgeRegistry<?> r) {
		return r.getKeys().stream().filter(k -> k.m_135827_().equals("improvised")).sorted().toList();
	}

	@Test
	void registriesAttributesAndClientFilled() {
		Map<String, Integer> n = new LinkedHashMap<>();
		// LinkedHashMap keeps the order of ForgeRegistries.ALL, which the expected string relies
		// on.
		ForgeRegistries.ALL.forEach(r -> n.put(r.getRegistryName().m_135815_(), ids(r).size()));
		assertEquals("{sound_event=11, mob_effect=2, block=15, entity_type=45, item=79, particle_type=11, block_entity_type=7, menu=3, attribute=2}", n.toString());
		// 14 of the 15 blocks have an item with the same id.
		assertEquals(14, ids(ForgeRegistries.BLOCKS).stream().filter(ForgeRegistries.ITEMS::containsKey).count());
		// 25 of the 45 entity types have default attributes.
		assertEquals(25, ids(ForgeRegistries.ENTITY_TYPES).stream().filter(t -> DefaultAttributes.m_22301_(ForgeRegistries.ENTITY_TYPES.getValue(t))).count());
		assertNotNull(player.m_21051_(ImprovisedModAttributes.EXPLOSIONDAMAGE.get()));
		assertNotNull(player.m_21051_(ImprovisedModAttributes.EXPLOSIONRESISTANCE.get()));
		assertEquals("{key mappings=1, particle providers=11, layer definitions=20, renderers=45, screens=3, item properties=1}", ClientSide.registered().toString());
		assertNotNull(ClientSide.key("key.improvised.shoot_firearm"));
		assertNotNull(ItemProperties.m_117829_(ImprovisedModItems.PISTOL.get(), new ResourceLocation("improvised:pistol_is_upgraded")));
		// Registering after the mod has loaded gives an object that is never filled in: isPresent
		// is false and get throws a NullPointerException.
		RegistryObject<?> late = DeferredRegister.create(ForgeRegistries.ITEMS, "improvised").register("late", () -> null);
		assertFalse(late.isPresent());
		assertThrows(NullPointerException.class, late::get);
	}

	/**
	 * Points host.gameDir at dir, or clears it when dir is null. It then has the mod register its
	 * configs and runs the work that registration queued.
	 */
	static void loadConfigs(Path dir) {
		if (dir == null)
			System.clearProperty("host.gameDir");
		else
			System.setProperty("host.gameDir", dir.toString());
		FMLConstructModEvent e = new FMLConstructModEvent();
		ImprovisedModConfigs.register(e);
		e.runQueuedWork();
	}

	@Test
	void configFilesWrittenWithDefaultsAndReadBack(@TempDir Path d) throws Exception {
		Path c = d.resolve("config");
		Files.createDirectories(c);
		// Only Bolt_Cost is written first, so the load must keep 40.0 and add the other keys with
		// their defaults.
		Files.writeString(c.resolve("Fabricationtable_Recipe_Index.toml"), "[\"Recipe:Mechanical_Arm\"]\nBolt_Cost = 40.0\n");
		try {
			loadConfigs(d);
			String fab = Files.readString(c.resolve("Fabricationtable_Recipe_Index.toml"));
			for (String s : List.of("[\"Recipe:Mechanical_Arm\"]", "Registry_Name = \"improvised:mechanical_arm\"", "Bolt_Cost = 40.0",
					"Lower_Slot_Item = \"improvised:darksteel_cog\"", "Middle_Slot_Item = \"improvised:broken_artiface_arm\"", "Top_Slot_Item = \"improvised:darksteel_cog\""))
				assertTrue(fab.contains(s), s);
			for (String f : List.of("Module_Config.toml", "Weapon_Config.toml"))
				assertTrue(Files.readString(c.resolve(f)).matches("(?s)\\[ConcussiveCasing]\\s+moduletype = \"Firearm\"\\s+aaaaa = true\\s*"), f);
			assertEquals(40.0, FabricationRecipesConfiguration.BOLT_COST.get());
			assertEquals("improvised:broken_artiface_arm", FabricationRecipesConfiguration.MIDDLE_SLOT_ITEM.get());
			assertEquals("Firearm", ModuleConfigConfiguration.MODULETYPE.get());
			assertTrue(WeaponConfigConfiguration.AA.get());
		} finally {
			// Reloads with no game directory, so later tests do not read the temporary configs.
			loadConfigs(null);
		}
	}

	@Test
	void serverParticlesBuiltByClientProviders() {
		for (ResourceLocation id : ids(ForgeRegistries.PARTICLE_TYPES)) {
			level.m_8767_((SimpleParticleType) ForgeRegistries.PARTICLE_TYPES.getValue(id), 0, 65, 0, 1, 0, 0, 0, 0);
			// Builds the expected provider name from the id's path: warning_particle becomes
			// WarningParticle.
			String c = Arrays.stream(id.m_135815_().split("_")).map(s -> s.substring(0, 1).toUpperCase() + s.substring(1)).collect(Collectors.joining());
			assertEquals(List.of("client particle " + id + " by " + c + "Particle"), log("client particle " + id));
		}
	}

	@Test
	void everyEntityRendererNamesItsTexture() {
		for (ResourceLocation id : ids(ForgeRegistries.ENTITY_TYPES)) {
			EntityType<?> t = ForgeRegistries.ENTITY_TYPES.getValue(id);
			List<String> r = ClientSide.render(t.m_20615_(level));
			// The first render line, after its first 8 characters, names the texture, and the
			// second line must end with that name.
			String tex = r.get(0).substring(8);
			assertTrue(r.get(1).endsWith(" " + tex), r::toString);
			// Item-style renderers draw from the block atlas; every other renderer uses a texture
			// under improvised:textures/entities/.
			assertTrue(ClientSide.renderer(t) instanceof ThrownItemRenderer ? tex.equals("minecraft:textures/atlas/blocks.png") : tex.startsWith("improvised:textures/entities/"), r::toString);
		}
	}

	@Test
	void spawnEggsPlaceMobsAndSpareProcedures() {
		int eggs = 0;
		for (ResourceLocation id : ids(ForgeRegistries.ITEMS))
			if (id.m_135815_().endsWith("_spawn_egg")) {
				run("give " + id);
				run("useon block 3 63 3");
				// Each egg adds exactly one more improvised entity, whose id is the egg's id
				// without the _spawn_egg suffix.
				assertEquals(++eggs, log("added improvised:").size());
				assertEquals(1, log("added " + id.toString().replace("_spawn_egg", " #")).size(), id::toString);
			}
		// There are 11 spawn eggs in total.
		assertEquals(11, eggs);
		Entity a = spawn(ImprovisedModEntities.COPPER_LAND_MITE.get(), 0, 64, 3), b = spawn(ImprovisedModEntities.COPPER_MORTAR.get(), 0, 64, 5);
		// With a null second entity the procedure leaves a as it was; with both entities given,
		// both end in the checked state.
		CherryTestProcedure.execute(a, null);
		assertFalse(a.m_20068_());
		CherryTestProcedure.execute(a, b);
		assertTrue(a.m_20068_() && b.m_20068_());
		// The check is true on the server level for a mite with no PrimeActiveAbility, false on
		// the client level, and false once PrimeActiveAbility is 1.
		assertTrue(MiteCheckDisabledProcedure.execute(level, a));
		assertFalse(MiteCheckDisabledProcedure.execute(Minecraft.m_91087_().f_91073_, a));
		a.getPersistentData().m_128347_("PrimeActiveAbility", 1);
		assertFalse(MiteCheckDisabledProcedure.execute(level, a));
	}
}
