// Stand-in for Minecraft ItemCooldowns: a player's per-item cooldowns, counted in its ticks.
package net.minecraft.world.item;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new LinkedHashMap<>();
	private int tickCount;

	public boolean m_41519_(Item item) {
		return m_41521_(item, 0) > 0;
	}

	public float m_41521_(Item item, float partialTick) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0;
		float left = c[1] - (tickCount + partialTick);
		return Math.max(0, Math.min(1, left / (c[1] - c[0])));
	}

	public void m_41518_() {
		tickCount++;
		for (Iterator<Map.Entry<Item, int[]>> it = cooldowns.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Item, int[]> e = it.next();
			if (e.getValue()[1] <= tickCount) {
				it.remove();
				m_7432_(e.getKey());
			}
		}
	}

	public void m_41524_(Item item, int ticks) {
		// No start hook runs here; vanilla calls onCooldownStarted, which the server uses to sync
		// the client.
		cooldowns.put(item, new int[] { tickCount, tickCount + ticks });
		host.Log.add(String.format(Locale.ROOT, "cooldown %s %d", ForgeRegistries.ITEMS.getKey(item), ticks));
	}

	/** Items still cooling down, with the ticks left. */
	public Map<Item, Integer> remaining() {
		Map<Item, Integer> out = new LinkedHashMap<>();
		cooldowns.forEach((i, c) -> out.put(i, c[1] - tickCount));
		return out;
	}

	protected void m_7432_(Item item) {
	}
}
