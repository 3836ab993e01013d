/*
 * Holds the mod's two variable stores and how they travel. WorldVariables is saved data with one
 * counter: a ServerLevel fetches it from its data storage, and every other caller gets a single
 * static instance. PlayerVariables is a capability attached to each Player by
 * PlayerVariablesProvider and saved through writeNBT/readNBT. syncPlayerVariables sends the whole
 * set to that player as a PlayerVariablesSyncMessage, whose handler copies it into the client
 * player's capability. Both setup handlers must run before any message is sent or capability
 * looked up.
 */
package net.solratro.network;

import net.solratro.ImprovisedMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImprovisedModVariables {
	/**
	 * Registers the sync message with its encoder, decoder and handler during common setup.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ImprovisedMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Same name as the overload above; the event type picks which runs. Registering
	 * PlayerVariables is what lets PLAYER_VARIABLES_CAPABILITY resolve.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * World-wide saved data. All callers on one ServerLevel share one object, because lookup is
	 * keyed by DATA_NAME.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "improvised_worldvars";
		/**
		 * Written by m_7176_ and read back by read, both under the key "SerialCodeCounter".
		 */
		public double SerialCodeCounter = 0;

		/**
		 * Factory for when stored data already exists. WorldVariables::new is used instead when
		 * none is stored.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			SerialCodeCounter = nbt.m_128459_("SerialCodeCounter");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("SerialCodeCounter", SerialCodeCounter);
			return nbt;
		}

		/**
		 * Only calls m_77762_ on this instance.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * Shared by every caller that is not a ServerLevel. Nothing here loads it from a tag, so
		 * it starts with a counter of 0.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// The first argument builds from a stored tag, the second builds a fresh instance,
				// and DATA_NAME names the entry.
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * getCapability compares against this exact object by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * Each Player gets its own provider and therefore its own PlayerVariables. Other entities
		 * get none, so their lookups fall through to the callers' orElse defaults.
		 */
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("improvised", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Always yields the same playerVariables object, so edits made through any lookup are what
		 * serializeNBT later writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		/**
		 * The side argument is ignored; any other capability yields empty.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Fields are plain public values, and the client sees changes only after syncPlayerVariables.
	 * FabX/FabY/FabZ hold a block position that other code turns into a BlockPos; the tests see 2,
	 * 64, 0 after opening the table placed there.
	 */
	public static class PlayerVariables {
		public boolean TriggerPressed = false;
		public boolean TriggerPressedDown = false;
		public boolean TriggerHeld = false;
		/**
		 * ItemStack fields start as ItemStack.f_41583_ and are stored as nested compounds.
		 */
		public ItemStack FirearmBeingUsed = ItemStack.f_41583_;
		public ItemStack ItemInHand = ItemStack.f_41583_;
		public double ItemInMainHandCooldown = 0;
		public double ExplosiveUseDuration = 0;
		public boolean ExplosiveCanUse = false;
		public double FabX = 0;
		public double FabY = 0;
		public double FabZ = 0;
		public double CriticalModifier = 0;
		public boolean KineticHammerAirLogic = false;
		public double KineticHammerStacks = 0;
		public boolean SprintingLogic = false;
		public double RecoilTick = 0;
		public double EaseTime = 0;
		public double HorizontalKick = 0;
		public double VerticalKick = 0;
		public double AttackCharge = 0;

		/**
		 * Sends only to this player. Any entity that is not a ServerPlayer is ignored.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ImprovisedMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is written under its own name. readNBT must use the same keys and value
		 * kinds, so a new field needs a line in both methods.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("TriggerPressed", TriggerPressed);
			nbt.m_128379_("TriggerPressedDown", TriggerPressedDown);
			nbt.m_128379_("TriggerHeld", TriggerHeld);
			nbt.m_128365_("FirearmBeingUsed", FirearmBeingUsed.m_41739_(new CompoundTag()));
			nbt.m_128365_("ItemInHand", ItemInHand.m_41739_(new CompoundTag()));
			nbt.m_128347_("ItemInMainHandCooldown", ItemInMainHandCooldown);
			nbt.m_128347_("ExplosiveUseDuration", ExplosiveUseDuration);
			nbt.m_128379_("ExplosiveCanUse", ExplosiveCanUse);
			nbt.m_128347_("FabX", FabX);
			nbt.m_128347_("FabY", FabY);
			nbt.m_128347_("FabZ", FabZ);
			nbt.m_128347_("CriticalModifier", CriticalModifier);
			nbt.m_128379_("KineticHammerAirLogic", KineticHammerAirLogic);
			nbt.m_128347_("KineticHammerStacks", KineticHammerStacks);
			nbt.m_128379_("SprintingLogic", SprintingLogic);
			nbt.m_128347_("RecoilTick", RecoilTick);
			nbt.m_128347_("EaseTime", EaseTime);
			nbt.m_128347_("HorizontalKick", HorizontalKick);
			nbt.m_128347_("VerticalKick", VerticalKick);
			nbt.m_128347_("AttackCharge", AttackCharge);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The cast assumes a CompoundTag; any other Tag type throws ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			TriggerPressed = nbt.m_128471_("TriggerPressed");
			TriggerPressedDown = nbt.m_128471_("TriggerPressedDown");
			TriggerHeld = nbt.m_128471_("TriggerHeld");
			FirearmBeingUsed = ItemStack.m_41712_(nbt.m_128469_("FirearmBeingUsed"));
			ItemInHand = ItemStack.m_41712_(nbt.m_128469_("ItemInHand"));
			ItemInMainHandCooldown = nbt.m_128459_("ItemInMainHandCooldown");
			ExplosiveUseDuration = nbt.m_128459_("ExplosiveUseDuration");
			ExplosiveCanUse = nbt.m_128471_("ExplosiveCanUse");
			FabX = nbt.m_128459_("FabX");
			FabY = nbt.m_128459_("FabY");
			FabZ = nbt.m_128459_("FabZ");
			CriticalModifier = nbt.m_128459_("CriticalModifier");
			KineticHammerAirLogic = nbt.m_128471_("KineticHammerAirLogic");
			KineticHammerStacks = nbt.m_128459_("KineticHammerStacks");
			SprintingLogic = nbt.m_128471_("SprintingLogic");
			RecoilTick = nbt.m_128459_("RecoilTick");
			EaseTime = nbt.m_128459_("EaseTime");
			HorizontalKick = nbt.m_128459_("HorizontalKick");
			VerticalKick = nbt.m_128459_("VerticalKick");
			AttackCharge = nbt.m_128459_("AttackCharge");
		}
	}

	/**
	 * Carries one full PlayerVariables snapshot from server to client.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding builds a fresh PlayerVariables that belongs to no player.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * The whole set goes out as one compound, which the decoding constructor reads back with
		 * readNBT.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy runs as enqueued work rather than directly inside the network callback.
			context.enqueueWork(() -> {
				// If the player has no capability, the data lands in a throwaway instance and is
				// dropped.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				// The round trip through writeNBT/readNBT overwrites the existing capability
				// object in place, so anything already holding that object sees the new values.
				variables.readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
