/*
 * An arrow-based projectile with the same launch and tick flow as the airstrike missile, but a
 * zero default damage. shoot builds it from a shooter, aims it along the shooter's m_20252_(1)
 * vector, sets two flags plus damage and knockback, spawns it and plays the arrow-shoot sound.
 * After each superclass tick, m_146870_ runs once f_36703_ is true.
 */
package net.solratro.entity;

import net.solratro.init.ImprovisedModEntities;
import net.solratro.init.ImprovisedModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class AirstrikeResonatorEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * The packet argument is unused. The type comes from
	 * ImprovisedModEntities.AIRSTRIKE_RESONATOR.get() and goes straight to AbstractArrow, matching
	 * the constructor below.
	 */
	public AirstrikeResonatorEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ImprovisedModEntities.AIRSTRIKE_RESONATOR.get(), world);
	}

	public AirstrikeResonatorEntity(EntityType<? extends AirstrikeResonatorEntity> type, Level world) {
		super(type, world);
	}

	public AirstrikeResonatorEntity(EntityType<? extends AirstrikeResonatorEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Returns a new AIRSTRIKE_MISSLE stack, the same item AirstrikeMissleEntity reports, rather
	 * than an item of its own. m_7941_ returns that item too.
	 */
	@Override
	public ItemStack m_7846_() {
		return new ItemStack(ImprovisedModItems.AIRSTRIKE_MISSLE.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(ImprovisedModItems.AIRSTRIKE_MISSLE.get());
	}

	@Override
	public void m_8119_() {
		// The superclass tick runs before the f_36703_ test, so the test reflects state updated on
		// this tick.
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}

	public static AirstrikeResonatorEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults are power 1f, damage 0 and knockback 0, so the speed argument passed to m_6686_
		// is 2.
		return shoot(world, entity, source, 1f, 0, 0);
	}

	public static AirstrikeResonatorEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		AirstrikeResonatorEntity entityarrow = new AirstrikeResonatorEntity(ImprovisedModEntities.AIRSTRIKE_RESONATOR.get(), entity, world);
		// Aim reads the three components of entity.m_20252_(1), calling it three times. Speed is
		// power * 2, and the last argument stays 0.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		// A damage of 0 from the short overload is stored as given; nothing here raises it.
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		// Pitch is 1/(r*0.5+1) + power/2, with r from random.m_188501_(). For example, power 1 and
		// r=0.5 give 0.8 + 0.5 = 1.3. The sound is centred on the shooter.
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1, 1f / (random.m_188501_() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
