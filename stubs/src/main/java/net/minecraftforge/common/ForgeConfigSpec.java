// Stand-in for Forge ForgeConfigSpec: a TOML config spec built with push/pop/define; load() (via night-config)
// writes missing or mistyped keys with their defaults, and each ConfigValue reads the loaded file.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedFileConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
		for (ConfigValue<?> v : values)
			v.spec = this;
	}

	public void load(Path file) {
		try {
			Files.createDirectories(file.getParent());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		CommentedFileConfig c = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
		c.load();
		List<Object> loaded = new ArrayList<>();
		boolean changed = false;
		for (ConfigValue<?> v : values) {
			Object o = c.get(v.path);
			if (!v.validator.test(o)) {
				o = v.defaultValue;
				changed = true;
			}
			changed |= v.comment != null && !v.comment.equals(c.getComment(v.path));
			loaded.add(o);
		}
		if (changed) {
			c.clear();
			for (int i = 0; i < values.size(); i++) {
				c.set(values.get(i).path, loaded.get(i));
				if (values.get(i).comment != null)
					c.setComment(values.get(i).path, values.get(i).comment);
			}
			c.save();
		}
		config = c;
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder comment(String... lines) {
			comment = String.join("\n", lines);
			return this;
		}

		public Builder push(String path) {
			return push(Arrays.asList(path.split("\\.")));
		}

		public Builder push(List<String> path) {
			currentPath.addAll(path);
			// A pending comment is thrown away here; in Forge, a comment set just before push
			// becomes that section's comment.
			comment = null;
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > currentPath.size())
				throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
			for (int i = 0; i < count; i++)
				currentPath.remove(currentPath.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return define(path, defaultValue, o -> o != null && defaultValue.getClass().isAssignableFrom(o.getClass()));
		}

		public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
			List<String> full = new ArrayList<>(currentPath);
			full.addAll(Arrays.asList(path.split("\\.")));
			ConfigValue<T> v = new ConfigValue<>(full, defaultValue, validator, comment);
			comment = null;
			values.add(v);
			return v;
		}

		public ForgeConfigSpec build() {
			if (!currentPath.isEmpty())
				throw new IllegalArgumentException("Mismatch in push/pop calls. Current path: " + currentPath);
			return new ForgeConfigSpec(List.copyOf(values));
		}
	}

	public static class ConfigValue<T> implements java.util.function.Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final Predicate<Object> validator;
		private final String comment;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator, String comment) {
			this.path = List.copyOf(path);
			this.defaultValue = defaultValue;
			this.validator = validator;
			this.comment = comment;
		}

		@Override
		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return spec.config.get(path);
		}

		public void set(T value) {
			get();
			spec.config.set(path, value);
		}
	}
}
