/*
 * Defines one client key mapping that reports shoot-firearm presses and releases, registers it on
 * the mod bus, and polls it every client tick. The overridden method detects edges by comparing
 * each incoming state with isDownOld. On each edge it sends a ShootFirearmMessage to the server
 * and also runs ShootFirearmMessage.pressAction locally with the same arguments. Press and release
 * share SHOOT_FIREARM_LASTPRESS, so the release message carries how long the key was held.
 */
package net.solratro.init;

import net.solratro.ImprovisedMod;
import net.solratro.network.ShootFirearmMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ImprovisedModKeyMappings {
	public static final KeyMapping SHOOT_FIREARM = new KeyMapping("key.improvised.shoot_firearm", 89, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only transitions act; a repeated call with an unchanged state, such as true followed
			// by true, sends nothing.
			if (isDownOld != isDown && isDown) {

				ImprovisedMod.PACKET_HANDLER.sendToServer(new ShootFirearmMessage(0, 0));
				ShootFirearmMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				SHOOT_FIREARM_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Held time in milliseconds; for example, a press at 1000 and a release at 1350
				// give dt = 350, sent with type 1.
				int dt = (int) (System.currentTimeMillis() - SHOOT_FIREARM_LASTPRESS);
				ImprovisedMod.PACKET_HANDLER.sendToServer(new ShootFirearmMessage(1, dt));
				ShootFirearmMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Written on each press and read on the following release. It is only touched at call time, so
	 * it can be declared after the mapping that uses it.
	 */
	private static long SHOOT_FIREARM_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SHOOT_FIREARM);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// m_90859_ is called only while f_91080_ on the Minecraft instance is null; otherwise
			// this tick skips it.
			if (Minecraft.m_91087_().f_91080_ == null) {

				SHOOT_FIREARM.m_90859_();
			}
		}
	}
}
