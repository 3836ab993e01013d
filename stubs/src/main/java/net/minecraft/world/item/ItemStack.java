// Stand-in for Minecraft ItemStack: an item, a count and an optional NBT tag (damage lives in it).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(@Nullable ItemLike item) {
		this(item, 1);
	}

	public ItemStack(@Nullable ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public static ItemStack m_41712_(CompoundTag nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack s = new ItemStack(item, nbt.m_128445_("Count"));
		if (nbt.m_128441_("tag"))
			s.tag = nbt.m_128469_("tag").m_6426_();
		return s;
	}

	public CompoundTag m_41739_(CompoundTag nbt) {
		nbt.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
		nbt.m_128344_("Count", (byte) count);
		if (tag != null)
			nbt.m_128365_("tag", tag.m_6426_());
		return nbt;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public boolean m_204117_(TagKey<Item> key) {
		return !m_41619_() && ItemTags.contents(key.m_203868_()).contains(ForgeRegistries.ITEMS.getKey(item));
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int c) {
		count = c;
	}

	public void m_41769_(int n) {
		count += n;
	}

	public void m_41774_(int n) {
		count -= n;
	}

	public ItemStack m_41620_(int n) {
		int taken = Math.min(n, count);
		ItemStack s = m_41777_();
		s.count = taken;
		m_41774_(taken);
		return s;
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack s = new ItemStack(item, count);
		if (tag != null)
			s.tag = tag.m_6426_();
		return s;
	}

	public boolean m_41782_() {
		return !m_41619_() && tag != null && !tag.m_128456_();
	}

	@Nullable
	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag));
	}

	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a.m_41619_() && b.m_41619_() || a.m_41613_() == b.m_41613_() && m_150942_(a, b);
	}

	public boolean m_41763_() {
		return !m_41619_() && item.m_41462_() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public boolean m_41768_() {
		return m_41763_() && m_41773_() > 0;
	}

	public boolean m_41788_() {
		return tag != null && tag.m_128469_("display").m_128441_("Name");
	}

	public Component m_41786_() {
		// The name is taken as plain text; vanilla parses it as a JSON text component.
		return m_41788_() ? Component.m_237113_(tag.m_128469_("display").m_128461_("Name")) : m_41720_().m_7626_(this);
	}

	public Component m_41611_() {
		// Vanilla also colours the brackets by rarity and adds an item hover event.
		return Component.m_237113_("[" + m_41786_().getString() + "]");
	}

	public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		// Vanilla also adds enchantments, attribute modifiers and advanced details.
		lines.add(m_41786_());
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
		return lines;
	}

	/** Forge: the modifiers this stack gives in a slot, after ItemAttributeModifierEvent. */
	public Map<Attribute, List<AttributeModifier>> getAttributeModifiers(EquipmentSlot slot) {
		// The stack's AttributeModifiers tag and the item's own defaults aren't consulted here,
		// unlike Forge.
		ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this, slot);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getModifiers();
	}

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public InteractionResult m_41661_(UseOnContext context) {
		return m_41720_().m_6225_(context);
	}

	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	public void onArmorTick(Level level, Player player) {
		m_41720_().onArmorTick(this, level, player);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_()) + (m_41782_() ? " " + tag : "");
	}
}
