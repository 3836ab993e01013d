// Stand-in for Minecraft Player: inventory, abilities, cooldowns, open menu, attack strength and attack (with Forge's critical-hit event), and the player tick (Forge tick events, cooldowns, inventory and armour ticks).
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

public abstract class Player extends LivingEntity {
	private final Inventory f_36093_ = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	private ItemStack lastItemInMainHand = ItemStack.f_41583_;

	protected Player(Level level) {
		super(EntityType.f_20532_, level);
		f_36095_ = new InventoryMenu(f_36093_, !level.m_5776_(), this);
		f_36096_ = f_36095_;
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_)
				.m_22266_(ForgeMod.ENTITY_REACH.get());
	}

	@Override
	public float m_20192_() {
		return 1.62F;
	}

	public Inventory m_150109_() {
		return f_36093_;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> f_36093_.m_36056_();
			case OFFHAND -> f_36093_.f_35976_[0];
			default -> f_36093_.f_35975_[slot.m_20749_()];
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> f_36093_.f_35974_[f_36093_.f_35977_] = stack;
			case OFFHAND -> f_36093_.f_35976_[0] = stack;
			default -> f_36093_.f_35975_[slot.m_20749_()] = stack;
		}
		m_21319_();
	}

	/**
	 * Here traceItem is ignored and the item spawns with no throw motion or pickup delay, unlike
	 * vanilla's drop.
	 */
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
		if (stack.m_41619_())
			return null;
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack.m_41777_());
		stack.m_41764_(0);
		m_9236_().m_7967_(item);
		return item;
	}

	public float m_36333_() {
		return (float) (1.0 / m_21133_(Attributes.f_22283_) * 20.0);
	}

	public float m_36403_(float partialTick) {
		return Math.max(0, Math.min(1, (f_20922_ + partialTick) / m_36333_()));
	}

	public void m_36334_() {
		f_20922_ = 0;
	}

	/**
	 * Vanilla attack: damage scaled by the charge, Forge's CriticalHitEvent (vanilla critical when fully charged, in the air and not rising,
	 * not sprinting, on a living target), the hurt, extra knockback when sprinting, then the held item's hurtEnemy.
	 */
	public void m_5706_(Entity target) {
		m_21319_();
		float damage = (float) m_21133_(Attributes.f_22281_);
		float scale = m_36403_(0.5F);
		damage *= 0.2F + scale * scale * 0.8F;
		m_36334_();
		if (damage <= 0)
			return;
		boolean strong = scale > 0.9F;
		int knockback = m_20142_() && strong ? 1 : 0;
		// Vanilla requires a fall distance above zero rather than non-rising motion, and also
		// rules out climbing, water, blindness and riding.
		boolean vanillaCrit = strong && !m_20096_() && m_20184_().f_82480_ <= 0 && !m_20142_() && target instanceof LivingEntity;
		CriticalHitEvent event = new CriticalHitEvent(this, target, vanillaCrit ? 1.5F : 1.0F, vanillaCrit);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResult() == Event.Result.ALLOW || vanillaCrit && event.getResult() == Event.Result.DEFAULT)
			damage *= event.getDamageModifier();
		// Unlike vanilla, no AttackEntityEvent, enchantment bonus, sweep, fire aspect or
		// exhaustion surrounds this hurt.
		if (!target.m_6469_(m_269291_().m_269075_(this), damage))
			return;
		if (knockback > 0 && target instanceof LivingEntity living) {
			float yaw = m_146908_() * ((float) Math.PI / 180F);
			living.m_147240_(knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
			m_20256_(m_20184_().m_82542_(0.6, 1, 0.6));
			m_6858_(false);
		}
		ItemStack held = m_21205_();
		if (target instanceof LivingEntity living && !held.m_41619_())
			held.m_41720_().m_7579_(held, living, this);
	}

	public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
		return entity.m_6096_(this, hand);
	}

	/** Closes the open menu (its removed() runs) and falls back to the inventory menu. */
	public void m_6915_() {
		if (f_36096_ == f_36095_)
			return;
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
		host.Log.add("menu closed");
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		f_20922_++;
		ItemStack main = m_21205_();
		if (!ItemStack.m_41728_(lastItemInMainHand, main)) {
			if (lastItemInMainHand.m_41720_() != main.m_41720_())
				m_36334_();
			lastItemInMainHand = main.m_41777_();
		}
		cooldowns.m_41518_();
		f_36093_.m_36068_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** A dead player stays in the level (no respawn screen in the stand-in). */
	@Override
	public void m_6667_(DamageSource source) {
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// The side is ignored and each call builds a fresh wrapper; Forge picks the main,
		// equipment or joined handler by side.
		if (cap == ForgeCapabilities.ITEM_HANDLER && m_6084_())
			return LazyOptional.of(() -> new PlayerInvWrapper(f_36093_)).cast();
		return super.getCapability(cap, side);
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("SelectedItemSlot", f_36093_.f_35977_);
		// Slots are keyed here by flat index in a compound; vanilla writes a list with Slot bytes
		// (armour 100-103, offhand 150).
		CompoundTag inventory = new CompoundTag();
		for (int i = 0; i < f_36093_.m_6643_(); i++)
			if (!f_36093_.m_8020_(i).m_41619_())
				inventory.m_128365_(String.valueOf(i), f_36093_.m_8020_(i).m_41739_(new CompoundTag()));
		tag.m_128365_("Inventory", inventory);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		f_36093_.f_35977_ = tag.m_128451_("SelectedItemSlot");
		CompoundTag inventory = tag.m_128469_("Inventory");
		for (String slot : inventory.m_128431_())
			f_36093_.m_6836_(Integer.parseInt(slot), ItemStack.m_41712_(inventory.m_128469_(slot)));
	}
}
