// Stand-in for Minecraft LivingEntity: health and attributes, hurt with the vanilla invulnerability window, death, effects, equipment modifiers, item use, swing and knockback.
package net.minecraft.world.entity;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final ItemStack[] lastEquipment = new ItemStack[EquipmentSlot.values().length];
	private float health;
	protected float f_20898_;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	public boolean f_20911_;
	public InteractionHand f_20912_;
	public int f_20913_;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	protected int f_20922_;
	private int arrowCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		health = m_21233_();
		Arrays.fill(lastEquipment, ItemStack.f_41583_);
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(m_21233_(), health));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && !m_21224_();
	}

	/** Vanilla hurt: a full hit opens a 10-tick window (invulnerableTime 20 counting down to 10); inside it only the excess over the last amount applies. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_213877_() || m_20147_() || m_9236_().m_5776_() || m_21224_())
			return false;
		float applied;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			applied = amount - f_20898_;
		} else {
			applied = amount;
			f_19802_ = 20;
			Entity attacker = source.m_7639_();
			if (attacker != null) {
				double dx = attacker.m_20185_() - m_20185_(), dz = attacker.m_20189_() - m_20189_();
				// An attacker almost on top of this entity gives no knockback here; vanilla picks
				// a small random direction instead.
				if (dx * dx + dz * dz >= 1.0E-4)
					m_147240_(0.4, dx, dz);
			}
		}
		f_20898_ = amount;
		// Damage hits health directly here; vanilla first reduces it by armor, protection,
		// resistance and absorption.
		m_21153_(health - applied);
		if (applied > 0)
			host.Log.add(String.format(Locale.ROOT, "hurt %s #%d %.2f %s health %.2f", EntityType.m_20613_(m_6095_()), m_19879_(), applied, damageTypeId(source), health));
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	static String damageTypeId(DamageSource source) {
		return source.m_269150_().m_203543_().map(k -> k.m_135782_().toString()).orElse("unknown");
	}

	public void m_6667_(DamageSource source) {
		// The entity is removed at once here; vanilla drops loot and waits out a 20-tick death
		// animation before removal.
		m_142687_(RemovalReason.KILLED);
	}

	@Override
	public void m_6074_() {
		m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE);
	}

	public void m_147240_(double strength, double x, double z) {
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0)
			return;
		Vec3 v = m_20184_(), d = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
		m_20334_(v.f_82479_ / 2 - d.f_82479_, m_20096_() ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_, v.f_82481_ / 2 - d.f_82481_);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		return m_147207_(effect, null);
	}

	/** Adds the effect, or replaces a weaker (lower amplifier, or same amplifier and shorter) one; logs it. */
	public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		// A weaker effect is dropped here; vanilla keeps a lower-amplifier, longer effect as a
		// hidden one.
		if (old != null && effect.m_19564_() < old.m_19564_() || old != null && effect.m_19564_() == old.m_19564_() && effect.m_19557_() <= old.m_19557_())
			return false;
		activeEffects.put(effect.m_19544_(), effect);
		host.Log.add("effect " + ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " " + effect.m_19557_() + " " + effect.m_19564_() + " on #" + m_19879_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public abstract ItemStack m_6844_(EquipmentSlot slot);

	public abstract void m_8061_(EquipmentSlot slot, ItemStack stack);

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(slotOf(hand));
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(slotOf(hand), stack);
	}

	private static EquipmentSlot slotOf(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	/** Equipment change: the old stack's attribute modifiers for the slot come off, the new stack's go on. */
	protected void m_21319_() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack last = lastEquipment[slot.ordinal()], now = m_6844_(slot);
			if (ItemStack.m_41728_(now, last))
				continue;
			if (!last.m_41619_())
				attributes.m_22161_(last.getAttributeModifiers(slot));
			if (!now.m_41619_())
				attributes.m_22178_(now.getAttributeModifiers(slot));
			lastEquipment[slot.ordinal()] = now.m_41777_();
		}
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_6117_())
			return;
		LivingEntityUseItemEvent.Start event = new LivingEntityUseItemEvent.Start(this, stack, stack.m_41779_());
		if (MinecraftForge.EVENT_BUS.post(event) || event.getDuration() <= 0)
			return;
		f_20935_ = stack;
		f_20936_ = event.getDuration();
		usedHand = hand;
	}

	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	public int m_21252_() {
		return m_6117_() ? f_20935_.m_41779_() - f_20936_ : 0;
	}

	public boolean m_21254_() {
		return m_6117_() && f_20935_.m_41720_().m_6164_(f_20935_) == UseAnim.BLOCK && m_21252_() >= 5;
	}

	/** Stops using the item and lets it act on release: Item.releaseUsing(stack, level, this, remaining ticks). */
	public void m_5810_() {
		ItemStack stack = f_20935_;
		int remaining = f_20936_;
		// Use is cleared before releaseUsing here; vanilla calls releaseUsing first, after a
		// cancellable Forge Stop event.
		clearUse();
		if (!stack.m_41619_())
			stack.m_41720_().m_5551_(stack, m_9236_(), this, remaining);
	}

	private void clearUse() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	private void updatingUsingItem() {
		if (!m_6117_())
			return;
		ItemStack held = m_21120_(usedHand);
		if (held.m_41720_() != f_20935_.m_41720_()) {
			clearUse();
			return;
		}
		f_20935_ = held;
		if (--f_20936_ == 0) {
			// No Forge Tick or Finish use-item events are posted here, unlike the game.
			ItemStack result = held.m_41720_().m_5922_(held, m_9236_(), this);
			clearUse();
			m_21008_(usedHand, result);
		}
	}

	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		// Swing length is fixed at 6 ticks and updateSelf is ignored; vanilla scales the length by
		// Haste and Mining Fatigue.
		if (!f_20911_ || f_20913_ >= 3 || f_20913_ < 0) {
			f_20913_ = -1;
			f_20911_ = true;
			f_20912_ = hand;
			host.Log.add("swing " + EntityType.m_20613_(m_6095_()) + " #" + m_19879_() + " " + hand);
		}
	}

	protected void m_21203_() {
		if (f_20911_ && ++f_20913_ >= 6) {
			f_20913_ = 0;
			f_20911_ = false;
		}
	}

	@Override
	public void m_5618_(float rot) {
		f_20883_ = rot;
	}

	@Override
	public void m_5616_(float rot) {
		f_20885_ = rot;
	}

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		arrowCount = count;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		updatingUsingItem();
		m_21319_();
		m_8107_();
		m_21203_();
	}

	/** Base tick: invulnerability counts down and effects tick (each may act, then loses a tick; spent ones go). */
	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		for (MobEffectInstance effect : List.copyOf(activeEffects.values()))
			if (!effect.m_19552_(this, () -> {
			}))
				activeEffects.remove(effect.m_19544_(), effect);
	}

	public void m_8107_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
	}
}
