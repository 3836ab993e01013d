// Stand-in for Minecraft Level: entities (insertion order), blocks and block entities by position,
// rules, clock, dimension and one biome. Sounds, particles and explosions are logged.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	protected final LevelData levelData;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final DamageSources damageSources = new DamageSources(RegistryAccess.HOST);
	private Holder<Biome> biome;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this(dimension, isClientSide, new LevelData(new GameRules()));
	}

	protected Level(ResourceKey<Level> dimension, boolean isClientSide, LevelData levelData) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
		this.levelData = levelData;
		setBiome(new ResourceLocation(dimension == f_46429_ ? "nether_wastes" : dimension == f_46430_ ? "the_end" : "plains"));
	}

	static String twoDecimals(double d) {
		return String.format(Locale.ROOT, "%.2f", d);
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	@Override
	public RandomSource m_213780_() {
		return f_46441_;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	public GameRules m_46469_() {
		return levelData.m_5470_();
	}

	@Override
	public long m_8044_() {
		return levelData.m_6792_();
	}

	/** One tick of the clock (game time and day time). */
	public void tickTime() {
		levelData.setTime(levelData.m_6793_() + 1, levelData.m_6792_() + 1);
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.HOST;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		// Every position gives the same biome, unlike Minecraft, where it varies by position.
		return biome;
	}

	public void setBiome(ResourceLocation id) {
		biome = RegistryAccess.HOST.<Biome>m_175515_(Registries.f_256952_).m_246971_(ResourceKey.m_135785_(Registries.f_256952_, id));
	}

	// ---- entities

	@Override
	public boolean m_7967_(Entity e) {
		// Always accepts and returns true, even for an entity already added, which then appears
		// twice; Minecraft's server level refuses an entity it already holds.
		entities.add(e);
		host.Log.add("added " + ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + " #" + e.m_19879_() + " at " + twoDecimals(e.m_20185_()) + " " + twoDecimals(e.m_20186_()) + " " + twoDecimals(e.m_20189_()));
		return true;
	}

	public void removeEntity(Entity e) {
		entities.remove(e);
	}

	/** A snapshot of the entities in this level, in the order they were added. */
	public List<Entity> entities() {
		return new ArrayList<>(entities);
	}

	@Nullable
	public Entity m_6815_(int id) {
		for (Entity e : entities)
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities())
			if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	@Override
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	@Override
	public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
	}

	@Override
	public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
		return m_6249_(except, box, e -> true);
	}

	@Override
	public List<? extends Player> m_6907_() {
		return m_6443_(Player.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), p -> true);
	}

	// ---- blocks

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock eb) {
				BlockEntity be = eb.m_142194_(pos, state);
				if (be != null)
					m_151523_(be);
			}
		}
		host.Log.add("block " + pos + " " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()));
		// Returns true even when the state is unchanged, where Minecraft returns false; the flags
		// are ignored and no neighbour updates or placement callbacks run.
		return true;
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	@Override
	@Nullable
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void m_151523_(BlockEntity be) {
		be.m_142339_(this);
		blockEntities.put(be.m_58899_(), be);
	}

	/**
	 * Empty here; Minecraft's server level passes the change on to watching clients.
	 */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	// ---- what the game would only play or show

	private static void sound(@Nullable SoundEvent sound, double x, double y, double z) {
		// Volume, pitch, category and the player to leave out never reach the log; Minecraft sends
		// them to listening players.
		host.Log.add("sound " + (sound == null ? "null" : sound.m_11660_()) + " at " + twoDecimals(x) + " " + twoDecimals(y) + " " + twoDecimals(z));
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sound(sound, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
	}

	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sound(sound, x, y, z);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sound(sound, x, y, z);
	}

	protected static String particleLine(ParticleOptions options, int count, double x, double y, double z) {
		return "particle " + ForgeRegistries.PARTICLE_TYPES.getKey(options.m_6012_()) + " x" + count + " at " + twoDecimals(x) + " " + twoDecimals(y) + " " + twoDecimals(z);
	}

	@Override
	public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		// Minecraft's server level shows no particles here, while this stub logs them on either
		// side; the speeds are dropped.
		host.Log.add(particleLine(options, 1, x, y, z));
	}

	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		return m_255391_(source, x, y, z, power, false, interaction);
	}

	public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
		host.Log.add("explosion at " + twoDecimals(x) + " " + twoDecimals(y) + " " + twoDecimals(z) + " power " + twoDecimals(power));
		// The interaction is ignored, so no block changes; Minecraft breaks blocks according to
		// it.
		Explosion explosion = new Explosion(this, source, x, y, z, power, fire);
		if (!f_46443_)
			explosion.hurtEntities();
		return explosion;
	}

	@Override
	public String toString() {
		return dimension.m_135782_().toString();
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
