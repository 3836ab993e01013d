// Stand-in for Minecraft ItemTags: item tags, read from data/<ns>/tags/items/<path>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
	private static final Map<ResourceLocation, Set<ResourceLocation>> LOADED = new HashMap<>();

	public static TagKey<Item> create(ResourceLocation name) {
		return TagKey.m_203882_(Registries.f_256913_, name);
	}

	/** The item ids the tag holds (entries "#ns:other" are expanded). */
	public static synchronized Set<ResourceLocation> contents(ResourceLocation tag) {
		Set<ResourceLocation> known = LOADED.get(tag);
		if (known != null)
			return known;
		Set<ResourceLocation> ids = new HashSet<>();
		LOADED.put(tag, ids);
		String path = "data/" + tag.m_135827_() + "/tags/items/" + tag.m_135815_() + ".json";
		// Reads only the first matching file on the classpath and ignores "replace" and
		// "required", whereas Minecraft merges the tag files of every data pack.
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
			if (in != null)
				for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
					String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
					if (v.startsWith("#"))
						ids.addAll(contents(new ResourceLocation(v.substring(1))));
					else
						ids.add(new ResourceLocation(v));
				}
		} catch (Exception e) {
			throw new IllegalStateException("bad tag file " + path, e);
		}
		return ids;
	}
}
