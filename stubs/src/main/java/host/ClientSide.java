// Stand-in host: the client half of the one integrated game (registration events, renderers, screens, keys).
package host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.Event;

public final class ClientSide {
	/** Filled by EntityRenderersEvent.RegisterLayerDefinitions. */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new LinkedHashMap<>();
	/** The layers and renderers of the last reloadRenderers(). */
	public static EntityModelSet models = new EntityModelSet(Map.of());
	public static Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

	private ClientSide() {
	}

	/** The client's registration events on the mod bus, in the game's order, then the resource load. */
	public static void registerAll(Consumer<Event> modBus) {
		Minecraft mc = Minecraft.m_91087_();
		modBus.accept(new RegisterKeyMappingsEvent(mc.f_91066_));
		modBus.accept(new RegisterParticleProvidersEvent(mc.f_91061_));
		modBus.accept(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.accept(new EntityRenderersEvent.RegisterRenderers());
		reloadRenderers();
	}

	/** As on resource load: bakes every registered layer and builds every registered entity renderer. */
	public static void reloadRenderers() {
		Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
		LAYER_DEFINITIONS.forEach((layer, definition) -> roots.put(layer, definition.get()));
		models = new EntityModelSet(roots);
		// Each layer is baked once here, whether or not a renderer uses it, so a layer that cannot
		// bake fails the load; the game bakes a layer only when a renderer asks for it.
		roots.keySet().forEach(models::m_171103_);
		renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(models, new ItemRenderer()));
	}

	/** What the client registered: counts of key mappings, particle providers, layer definitions, renderers, screens, item properties. */
	public static Map<String, Integer> registered() {
		Minecraft mc = Minecraft.m_91087_();
		Map<String, Integer> counts = new LinkedHashMap<>();
		counts.put("key mappings", mc.f_91066_.f_92059_.length);
		counts.put("particle providers", mc.f_91061_.f_107293_.size());
		counts.put("layer definitions", LAYER_DEFINITIONS.size());
		counts.put("renderers", renderers.size());
		counts.put("screens", MenuScreens.f_96196_.size());
		counts.put("item properties", ItemProperties.f_117820_.values().stream().mapToInt(Map::size).sum());
		return counts;
	}

	public static EntityRenderer<?> renderer(EntityType<?> type) {
		return renderers.get(type);
	}

	/** Renders the entity with its renderer: `texture <loc>`, each `buffer <renderType> <loc>` asked for, and `shaking <bool>` for living renderers. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<String> render(Entity entity) {
		EntityRenderer r = renderers.get(entity.m_6095_());
		List<String> out = new ArrayList<>();
		out.add("texture " + r.m_5478_(entity));
		MultiBufferSource buffers = type -> {
			out.add("buffer " + type);
			return new VertexConsumer() {
			};
		};
		r.m_7392_(entity, 0, 1, new PoseStack(), buffers, 15728880);
		if (r instanceof LivingEntityRenderer living)
			out.add("shaking " + living.shaking((LivingEntity) entity));
		return out;
	}

	/** The player joins: the client's player is the server's one and its level mirrors the player's. */
	public static void join(Player player) {
		Minecraft mc = Minecraft.m_91087_();
		mc.m_91152_(null);
		mc.f_91074_ = player;
		mc.f_91073_ = new ClientLevel(player.m_9236_());
		mc.f_91061_.f_107289_.clear();
	}

	/** One client tick: the open screen and the live particles. */
	public static void tick() {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91080_ != null)
			mc.f_91080_.m_86600_();
		mc.f_91061_.m_107388_();
	}

	public static Screen openMenuScreen(MenuType<?> type, int containerId, FriendlyByteBuf extra) {
		return openMenuScreen(type, containerId, extra, Component.m_237119_());
	}

	/** The client side of opening a menu: its client menu from the type's factory, its screen from MenuScreens. */
	public static Screen openMenuScreen(MenuType<?> type, int containerId, FriendlyByteBuf extra, Component title) {
		Minecraft mc = Minecraft.m_91087_();
		Inventory inventory = mc.f_91074_.m_150109_();
		Screen screen = MenuScreens.create(type, type.create(containerId, inventory, extra), inventory, title);
		if (screen != null)
			mc.m_91152_(screen);
		return screen;
	}

	/** Stand-in for the container-close packet: the server closed the player's menu. */
	public static void menuClosed() {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91080_ instanceof AbstractContainerScreen)
			mc.m_91152_(null);
	}

	/** What drawing the open screen draws (empty when none is open). */
	public static List<String> drawScreen() {
		Screen screen = Minecraft.m_91087_().f_91080_;
		GuiGraphics graphics = new GuiGraphics();
		if (screen != null)
			screen.m_88315_(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	public static boolean keyPressed(int key) {
		Screen screen = Minecraft.m_91087_().f_91080_;
		return screen != null && screen.m_7933_(key, 0, 0);
	}

	public static KeyMapping key(String name) {
		KeyMapping key = KeyMapping.f_90809_.get(name);
		if (key == null)
			throw new IllegalArgumentException("unknown key mapping " + name);
		return key;
	}

	/** A key press as the keyboard handler makes it: one click, then down. */
	public static void pressKey(String name) {
		KeyMapping key = key(name);
		key.f_90818_++;
		key.m_7249_(true);
	}

	public static void releaseKey(String name) {
		key(name).m_7249_(false);
	}

	public static void setModifiers(boolean shift, boolean control) {
		// The modifier state stays in these two fields until the next call, whereas the game's
		// Screen asks the window whether shift or control is down at that moment.
		Screen.shiftDown = shift;
		Screen.controlDown = control;
	}

	/** An item model property's value for the stack, as the item renderer reads it (NaN when unregistered). */
	public static float itemProperty(ItemStack stack, ResourceLocation name) {
		ItemPropertyFunction property = ItemProperties.m_117829_(stack.m_41720_(), name);
		Minecraft mc = Minecraft.m_91087_();
		return property == null ? Float.NaN : property.m_141951_(stack, mc.f_91073_, mc.f_91074_, 0);
	}
}
