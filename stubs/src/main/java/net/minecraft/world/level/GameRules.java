// Stand-in for Minecraft GameRules: registered rule types, and one value of each per world.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import javax.annotation.Nullable;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public static synchronized <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		// A name registered twice silently replaces the first type here; Minecraft throws on
		// duplicate registration.
		TYPES.put(key, type);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).factory.apply(null));
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	/** The rule of that name in this world, or null (for the host's game rule command). */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Nullable
	public Value<?> byName(String name) {
		for (Key<?> k : TYPES.keySet())
			if (k.m_46328_().equals(name))
				return m_46170_((Key) k);
		return null;
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	/**
	 * Keys have no equals or hashCode here, so only the very object returned at registration finds
	 * its rule; Minecraft compares keys by name.
	 */
	public static final class Key<T extends Value<T>> {
		private final String id;
		private final Category category;

		Key(String id, Category category) {
			this.id = id;
			this.category = category;
		}

		public String m_46328_() {
			return id;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		final Function<Type<T>, T> factory;

		Type(Function<Type<T>, T> factory) {
			this.factory = factory;
		}
	}

	public abstract static class Value<T extends Value<T>> {
		/** Sets the rule from its text form (host command). */
		public abstract void set(String text);

		public abstract String m_5831_();

		@Override
		public String toString() {
			return m_5831_();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean def) {
			return new Type<>(t -> new BooleanValue(def));
		}

		public boolean m_46223_() {
			return value;
		}

		public void set(boolean v) {
			value = v;
		}

		@Override
		public void set(String text) {
			if (!text.equals("true") && !text.equals("false"))
				throw new IllegalArgumentException("not a boolean: " + text);
			value = Boolean.parseBoolean(text);
		}

		@Override
		public String m_5831_() {
			return Boolean.toString(value);
		}
	}
}
