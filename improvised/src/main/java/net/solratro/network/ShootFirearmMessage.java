/*
 * Client-to-server trigger packet. On arrival the handler enqueues pressAction for the sending
 * player. Type 0 runs ShootFirearmOnKeyPressedProcedure, type 1 runs TriggerKeyReleasedProcedure,
 * and any other type does nothing.
 */
package net.solratro.network;

import net.solratro.ImprovisedMod;
import net.solratro.procedures.ShootFirearmOnKeyPressedProcedure;
import net.solratro.procedures.TriggerKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShootFirearmMessage {
	int type, pressedms;

	public ShootFirearmMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Must read in the same order buffer writes: type, then pressedms.
	 */
	public ShootFirearmMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ShootFirearmMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ShootFirearmMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// context.getSender() supplies the player the packet came from, and the work runs in the
		// enqueued task.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * The two checks are independent ifs, but one type value can match at most one of them.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			ShootFirearmOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			TriggerKeyReleasedProcedure.execute(entity);
		}
	}

	/**
	 * Registered with its encoder, decoder and handler during common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ImprovisedMod.addNetworkMessage(ShootFirearmMessage.class, ShootFirearmMessage::buffer, ShootFirearmMessage::new, ShootFirearmMessage::handler);
	}
}
