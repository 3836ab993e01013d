// Stand-in host: loads the mod, makes an overworld with one player, then reads commands,
// one a line, from standard input; each does the player's or the game's part and prints what happened.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class Main {
	private Main() {
	}

	public static void main(String[] args) throws Exception {
		Game.load();
		Game.start();
		System.out.println("ready: player #" + Game.player.m_19879_() + " in " + Game.level().m_46472_().m_135782_() + "; type 'help' for commands");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			if (line.equals("quit"))
				break;
			try {
				run(line.split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("error: " + (e.getMessage() == null ? e.toString() : e.getMessage()));
			}
		}
	}

	static final String HELP = String.join("\n", "give <item> [count] | wear <head|chest|legs|feet> <item> | offhand <item> [count] | select <0-8> | tag <key> <value>",
			"key <name> press|release | use | release | useon block <x> <y> <z> | useon entity <id> | attack <id>",
			"setblock <x> <y> <z> <block> | spawn <type> <x> <y> <z> | target <id> <id|none> | shoot <id> | effect <id> <effect> <ticks> <amplifier>",
			"move <x> <y> <z> | motion <x> <y> <z> | look <yaw> <pitch> | variable <name> <number|true|false> | rejoin",
			"sprint|sneak|ground|shift|control on|off | land <id> entity <id> | land <id> block <x> <y> <z>",
			"open <menu> | menu | menu put <slot> <item> [count] | menu take <slot> | menu close | draw | escape | tooltip | property <name>",
			"tick [n] | dimension overworld|nether | biome <id> | gamerule <name> <value> | spawnrule <type> <x> <y> <z>",
			"entities | player | data <id> [<key> <number|true|false>] | renderer <type|id> | quit");

	/** Runs one command; a wrong command or argument throws, and the caller prints one line. */
	public static void run(String... a) {
		ServerPlayer p = Game.player;
		ServerLevel level = Game.level();
		switch (a[0]) {
			case "help" -> System.out.println(HELP);
			case "give" -> {
				ItemStack stack = stack(a, 1);
				p.m_150109_().m_36054_(stack);
				inventory(p);
			}
			case "wear" -> p.m_8061_(EquipmentSlot.valueOf(a[1].toUpperCase(Locale.ROOT)), stack(a, 2));
			case "offhand" -> p.m_8061_(EquipmentSlot.OFFHAND, stack(a, 1));
			case "select" -> p.m_150109_().f_35977_ = Integer.parseInt(a[1]);
			case "tag" -> {
				CompoundTag tag = p.m_21205_().m_41784_();
				put(tag, a[1], a[2]);
				System.out.println("held " + p.m_21205_() + " " + tag);
			}
			case "variable" -> {
				CompoundTag caps = p.serializeCaps();
				String key = caps.m_128431_().stream().filter(k -> caps.m_128469_(k).m_128441_(a[1])).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("no player variable " + a[1]));
				put(caps.m_128469_(key), a[1], a[2]);
				p.deserializeCaps(caps);
				System.out.println("variable " + a[1] + " = " + p.serializeCaps().m_128469_(key).m_128423_(a[1]));
			}
			case "key" -> {
				if (a[2].equals("press"))
					ClientSide.pressKey(a[1]);
				else
					ClientSide.releaseKey(a[1]);
			}
			case "use" -> {
				if (p.m_36335_().m_41519_(p.m_21205_().m_41720_())) {
					System.out.println("use PASS, on cooldown");
					return;
				}
				InteractionResultHolder<ItemStack> result = p.m_21205_().m_41682_(level, p, InteractionHand.MAIN_HAND);
				p.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
				System.out.println("use " + result.m_19089_() + (p.m_6117_() ? ", using" : ""));
			}
			case "release" -> p.m_5810_();
			case "useon" -> {
				if (a[1].equals("entity")) {
					System.out.println("interact " + p.m_36157_(entity(level, a[2]), InteractionHand.MAIN_HAND));
				} else {
					BlockPos pos = pos(a, 2);
					BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
					BlockState state = level.m_8055_(pos);
					// The block is always asked first, even when the player sneaks, and Forge's
					// onItemUseFirst is not called; the game calls onItemUseFirst before the block
					// and skips the block when a sneaking player holds an item.
					InteractionResult result = state.m_60734_().m_6227_(state, level, pos, p, InteractionHand.MAIN_HAND, hit);
					if (!result.m_19077_())
						result = p.m_21205_().m_41661_(new UseOnContext(p, InteractionHand.MAIN_HAND, hit));
					System.out.println("use on block " + result);
				}
			}
			// Any entity in the level can be hit, at any distance; the game's server drops attack
			// and interact packets for entities beyond the player's reach.
			case "attack" -> p.m_5706_(entity(level, a[1]));
			case "setblock" -> {
				level.m_7731_(pos(a, 1), registered(ForgeRegistries.BLOCKS, "block", a[4]).m_49966_(), 3);
			}
			case "spawn" -> {
				Entity e = type(a[1]).m_20615_(level);
				e.m_7678_(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
				level.m_7967_(e);
			}
			case "target" -> ((Mob) entity(level, a[1])).m_6710_(a[2].equals("none") ? null : (LivingEntity) entity(level, a[2]));
			case "effect" -> ((LivingEntity) entity(level, a[1])).m_7292_(new MobEffectInstance(registered(ForgeRegistries.MOB_EFFECTS, "effect", a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])));
			case "shoot" -> {
				if (!(entity(level, a[1]) instanceof RangedAttackMob mob))
					throw new IllegalArgumentException("#" + a[1] + " has no ranged attack");
				LivingEntity target = ((Mob) mob).m_5448_();
				if (target == null)
					throw new IllegalStateException("#" + a[1] + " has no target");
				// The shot fires at once with power 1, not when the mob's own attack goal would
				// fire it with the power that goal works out.
				mob.m_6504_(target, 1.0F);
			}
			case "move" -> p.m_6021_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			case "look" -> {
				p.m_146922_(Float.parseFloat(a[1]));
				p.m_146926_(Float.parseFloat(a[2]));
			}
			case "motion" -> p.m_20334_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			case "sprint" -> p.m_6858_(on(a[1]));
			case "sneak" -> p.m_20260_(on(a[1]));
			case "ground" -> p.m_6853_(on(a[1]));
			case "shift" -> ClientSide.setModifiers(on(a[1]), net.minecraft.client.gui.screens.Screen.m_96637_());
			case "control" -> ClientSide.setModifiers(net.minecraft.client.gui.screens.Screen.m_96638_(), on(a[1]));
			case "land" -> {
				Projectile projectile = (Projectile) entity(level, a[1]);
				if (a[2].equals("entity"))
					projectile.m_6532_(new EntityHitResult(entity(level, a[3])));
				else
					projectile.m_6532_(new BlockHitResult(Vec3.m_82512_(pos(a, 3)), Direction.UP, pos(a, 3), false));
			}
			case "open" -> {
				MenuType<?> type = registered(ForgeRegistries.MENU_TYPES, "menu", a[1]);
				BlockPos pos = p.m_20183_();
				NetworkHooks.openScreen(p, new MenuProvider() {
					public Component m_5446_() {
						return Component.m_237113_(ForgeRegistries.MENU_TYPES.getKey(type).m_135815_());
					}

					public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
						return type.create(containerId, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
					}
				}, pos);
			}
			case "menu" -> menu(p, a);
			case "draw" -> ClientSide.drawScreen().forEach(System.out::println);
			case "escape" -> ClientSide.keyPressed(256);
			case "tooltip" -> {
				for (Component line : p.m_21205_().m_41651_(p, TooltipFlag.f_256752_))
					System.out.println("tooltip: " + line.getString());
			}
			case "property" -> System.out.println("property " + a[1] + " = " + ClientSide.itemProperty(p.m_21205_(), new ResourceLocation(a[1])));
			case "tick" -> Game.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			case "rejoin" -> {
				Game.rejoin();
				System.out.println("rejoined: player #" + Game.player.m_19879_() + " in " + Game.level().m_46472_().m_135782_());
			}
			case "dimension" -> Game.changeDimension(a[1].equals("nether") ? Level.f_46429_ : Level.f_46428_);
			case "biome" -> level.setBiome(new ResourceLocation(a[1]));
			case "gamerule" -> level.m_46469_().byName(a[1]).set(a[2]);
			case "spawnrule" -> System.out.println("spawn rule " + a[1] + ": "
					+ SpawnPlacements.m_217074_(type(a[1]), level, MobSpawnType.NATURAL, pos(a, 2), level.m_213780_()));
			case "entities" -> {
				for (Entity e : level.entities())
					System.out.println(describe(e));
			}
			case "player" -> {
				System.out.println(describe(p) + String.format(Locale.ROOT, " yaw %.2f pitch %.2f", p.m_146908_(), p.m_146909_()) + " selected " + p.m_150109_().f_35977_);
				System.out.println("variables " + p.m_20240_(new CompoundTag()).m_128469_("ForgeCaps"));
				inventory(p);
				for (AttributeInstance i : p.m_21204_().m_22145_())
					System.out.println("attribute " + ForgeRegistries.ATTRIBUTES.getKey(i.m_22099_()) + " = " + i.m_22135_());
				p.m_21220_().forEach(e -> System.out.println("effect " + ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_()) + " " + e.m_19557_() + " " + e.m_19564_()));
				p.m_36335_().remaining().forEach((item, ticks) -> System.out.println("cooldown " + ForgeRegistries.ITEMS.getKey(item) + " " + ticks));
			}
			case "data" -> {
				Entity e = entity(level, a[1]);
				if (a.length > 2)
					put(e.getPersistentData(), a[2], a[3]);
				System.out.println(describe(e) + " motion " + e.m_20184_() + (e.m_20068_() ? " no-gravity" : "") + (e.m_6144_() ? " crouching" : ""));
				System.out.println("data " + e.getPersistentData());
				if (e instanceof Mob mob && mob.m_5448_() != null)
					System.out.println("target #" + mob.m_5448_().m_19879_());
			}
			case "renderer" -> {
				Entity e = a[1].equals("player") || a[1].matches("\\d+") ? entity(level, a[1]) : type(a[1]).m_20615_(level);
				System.out.println("renderer " + ClientSide.renderer(e.m_6095_()).getClass().getSimpleName() + " " + ClientSide.render(e));
			}
			default -> throw new IllegalArgumentException("unknown command '" + a[0] + "' (try 'help')");
		}
	}

	private static void menu(ServerPlayer p, String[] a) {
		if (a.length > 1 && a[1].equals("close")) {
			p.m_6915_();
			return;
		}
		if (p.f_36096_ == p.f_36095_)
			throw new IllegalStateException("no menu is open");
		if (a.length > 1) {
			Slot slot = p.f_36096_.m_38853_(Integer.parseInt(a[2]));
			if (a[1].equals("put")) {
				ItemStack stack = stack(a, 3);
				if (!slot.m_5857_(stack))
					throw new IllegalArgumentException("slot " + a[2] + " takes no " + a[3]);
				// The whole stack goes in after only the slot's placement check; a click in the
				// game moves it from the cursor and caps it at the slot's stack limit.
				slot.m_5852_(stack);
			} else {
				// The taken stack goes into the player's inventory rather than onto the cursor,
				// where a click in the game would leave it.
				ItemStack taken = slot.m_150647_(slot.m_7993_().m_41613_(), Integer.MAX_VALUE, p);
				System.out.println("took " + taken);
				p.m_150109_().m_150079_(taken);
			}
		}
		for (int i = 0; i < p.f_36096_.f_38839_.size(); i++)
			if (!p.f_36096_.m_38853_(i).m_7993_().m_41619_())
				System.out.println("menu slot " + i + ": " + p.f_36096_.m_38853_(i).m_7993_());
	}

	private static void inventory(ServerPlayer p) {
		for (int i = 0; i < p.m_150109_().m_6643_(); i++)
			if (!p.m_150109_().m_8020_(i).m_41619_())
				System.out.println("slot " + i + ": " + p.m_150109_().m_8020_(i));
	}

	private static String describe(Entity e) {
		String s = e.toString();
		if (e.m_8077_())
			s += " named " + e.m_7770_().getString();
		if (e instanceof LivingEntity l)
			s += String.format(Locale.ROOT, " health %.2f", l.m_21223_());
		return s;
	}

	private static ItemStack stack(String[] a, int i) {
		return new ItemStack(registered(ForgeRegistries.ITEMS, "item", a[i]), a.length > i + 1 ? Integer.parseInt(a[i + 1]) : 1);
	}

	private static EntityType<?> type(String name) {
		return registered(ForgeRegistries.ENTITY_TYPES, "entity type", name);
	}

	/** The registry's entry of that name; a wrong name throws "no <what> <id>". */
	private static <T> T registered(IForgeRegistry<T> registry, String what, String name) {
		ResourceLocation id = new ResourceLocation(id(name));
		if (!registry.containsKey(id))
			throw new IllegalArgumentException("no " + what + " " + id);
		return registry.getValue(id);
	}

	private static Entity entity(ServerLevel level, String id) {
		Entity e = id.equals("player") ? Game.player : level.m_6815_(Integer.parseInt(id));
		if (e == null)
			throw new IllegalArgumentException("no entity #" + id);
		return e;
	}

	/** A bare name means the mod's own: "pistol" is "improvised:pistol". */
	private static String id(String name) {
		return name.contains(":") ? name : Loader.modId + ":" + name;
	}

	/** Writes a number or a true/false flag under the key. */
	private static void put(CompoundTag tag, String key, String value) {
		if (value.equals("true") || value.equals("false"))
			tag.m_128379_(key, Boolean.parseBoolean(value));
		else
			tag.m_128347_(key, Double.parseDouble(value));
	}

	private static BlockPos pos(String[] a, int i) {
		return BlockPos.m_274561_(Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2]));
	}

	private static boolean on(String s) {
		if (!s.equals("on") && !s.equals("off"))
			throw new IllegalArgumentException("expected on or off, got " + s);
		return s.equals("on");
	}
}
