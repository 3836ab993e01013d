/*
 * After every player tick, this applies camera recoil from the player-variables capability in two
 * stages. While RecoilTick is positive, pitch is lowered by an eased share of VerticalKick and
 * RecoilTick counts down. Once RecoilTick is no longer positive, EaseTime counts down instead and
 * pitch moves back the other way at half strength. Each countdown step is synced. Yaw is kept, and
 * the previous-rotation fields are set to the new angles so the frame does not blend from the old
 * ones.
 */
package net.solratro.procedures;

import javax.annotation.Nullable;

import net.solratro.network.ImprovisedModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RecoilTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		boolean HasIron = false;
		boolean HasDiamond = false;
		boolean HasNetherite = false;
		boolean HasCopper = false;
		double PosZ = 0;
		double Grow1 = 0;
		double PosX = 0;
		double PosY = 0;
		double VelX = 0;
		double VelY = 0;
		double VelZ = 0;
		double InventoryID = 0;
		double VerticalRecoil = 0;
		double HorizontalRecoil = 0;
		double Cooldown = 0;
		double MinimumCooldown = 0;
		double EasingResult = 0;
		if ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ImprovisedModVariables.PlayerVariables())).RecoilTick > 0) {
			// 1 − EasingResult equals (1 − RecoilTick)². For example, RecoilTick 3 gives 4 ×
			// VerticalKick, 2 gives 1 × VerticalKick and 1 gives 0, so the pitch change shrinks as
			// the count falls.
			EasingResult = 1 - Math.pow(1 - ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ImprovisedModVariables.PlayerVariables())).RecoilTick), 2);
			HorizontalRecoil = (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ImprovisedModVariables.PlayerVariables())).HorizontalKick * (1 - EasingResult);
			VerticalRecoil = (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).VerticalKick * (1 - EasingResult);
			{
				// The count drops by 1 per tick. A fractional value such as 0.5 becomes −0.5,
				// which ends this stage.
				double _setval = (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ImprovisedModVariables.PlayerVariables())).RecoilTick - 1;
				entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RecoilTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			//RotationProcedure
			{
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				// Subtracting from pitch tilts the view upward, because lower pitch values look
				// higher in Minecraft.
				_ent.m_146926_((float) (entity.m_146909_() - VerticalRecoil));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// The old-rotation fields are copied from the new values, so the jump applies at
				// once instead of being smoothed across the frame.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		} else if ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).EaseTime > 0) {
			// This stage runs only once RecoilTick is not positive. It uses the same easing on
			// EaseTime, with both kicks scaled by 0.5.
			EasingResult = 1 - Math
					.pow(1 - ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).EaseTime), 2);
			HorizontalRecoil = ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).HorizontalKick) * 0.5
					* (1 - EasingResult);
			VerticalRecoil = ((entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).VerticalKick) * 0.5
					* (1 - EasingResult);
			{
				double _setval = (entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ImprovisedModVariables.PlayerVariables())).EaseTime - 1;
				entity.getCapability(ImprovisedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EaseTime = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			//RotationProcedure
			{
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				// Multiplying by −1 adds to pitch, moving the view back down against stage one's
				// upward kick.
				_ent.m_146926_((float) (entity.m_146909_() - VerticalRecoil * -1));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
	}
}
