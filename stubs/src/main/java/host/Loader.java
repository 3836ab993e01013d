// Stand-in host: loads the mod the way Forge does, from the classpath root that holds META-INF/mods.toml.
package host;

import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
	public static String modId;
	public static Object modInstance;
	private static boolean started;
	private static RuntimeException failure;

	private Loader() {
	}

	/** Loads the mod once; later calls do nothing (or throw the first load's failure again). */
	public static synchronized void load() {
		if (started) {
			if (failure != null)
				throw failure;
			return;
		}
		started = true;
		try {
			run();
		} catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException | RuntimeException e) {
			failure = new IllegalStateException("Loading the mod failed", e instanceof java.lang.reflect.InvocationTargetException i ? i.getCause() : e);
			throw failure;
		}
	}

	private static void run() throws ReflectiveOperationException, java.io.IOException, java.net.URISyntaxException {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		URL toml = cl.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath: the mod is not there");
		String id;
		try (InputStreamReader in = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
			List<Config> mods = new TomlParser().parse(in).get("mods");
			// Only the first [[mods]] entry is read, so only that mod is constructed; Forge loads
			// every mod the file lists.
			id = mods.get(0).get("modId");
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : classNames(toml))
			classes.add(Class.forName(name, false, cl));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modId = id;
		// Forge: construct the @Mod class, then register the mod's @Mod.EventBusSubscriber classes (both sides:
		// this is one integrated game), each initialised first.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class) && id.equals(c.getAnnotation(Mod.class).value()))
				modInstance = c.getDeclaredConstructor().newInstance();
		if (modInstance == null)
			throw new IllegalStateException("No @Mod(\"" + id + "\") class in the mod");
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s == null || !(s.modid().isEmpty() || s.modid().equals(id)))
				continue;
			Class.forName(c.getName(), true, cl);
			s.bus().bus().get().register(c);
		}
		stage(modBus, new FMLConstructModEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent(registry));
		ForgeHooks.modifyAttributes(modBus);
		stage(modBus, new FMLCommonSetupEvent());
		ClientSide.registerAll(modBus::post);
		stage(modBus, new FMLClientSetupEvent());
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			Log.add("registry " + registry.getRegistryName() + " " + registry.getKeys().stream().filter(k -> k.m_135827_().equals(id)).count());
		ClientSide.registered().forEach((what, n) -> Log.add("client " + what + " " + n));
	}

	private static void stage(IEventBus modBus, ParallelDispatchEvent event) {
		// The event reaches the mod on this thread and its enqueueWork jobs run right after it, in
		// order; Forge hands these lifecycle events to mods in parallel and runs the queued work
		// on the main thread once all have finished.
		modBus.post(event);
		event.runQueuedWork();
	}

	/** The class names under the mods.toml's classpath root (a directory or a jar), sorted. */
	private static List<String> classNames(URL toml) throws java.io.IOException, java.net.URISyntaxException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (var jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(n -> names.add(n));
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
			}
		}
		List<String> out = new ArrayList<>();
		for (String n : names)
			if (!n.endsWith("module-info.class") && !n.endsWith("package-info.class"))
				out.add(n.substring(0, n.length() - 6).replace('/', '.'));
		Collections.sort(out);
		return out;
	}
}
