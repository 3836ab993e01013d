/*
 * Runs an attack cycle for an entity, kept in its persistent data under im_stamina,
 * im_attackframes, im_frameregentick and im_attack, and only when world.m_5776_() is false. Each
 * call takes either the idle branch, where an m_5448_ target lets stamina pay for a fist_barrage
 * while a counter regenerates stamina, or the attack branch, which counts im_attackframes down by
 * one. Starting an attack plays warningchime and sets 120 frames, so the next 120 calls stay in
 * the attack branch.
 */
package net.solratro.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AnnihilatorTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// Stamina and the regen counter only change once im_attackframes has counted down to
			// zero. If there is no m_5448_ target, the counter is held at 0.
			if (entity.getPersistentData().m_128459_("im_attackframes") <= 0) {
				if (((entity instanceof Mob _mi ? _mi.m_5448_() : null) != null)) {
					// With 5 or more stamina an attack starts at once, and the regen step below
					// still runs in the same call, so 5 stamina drops to 0 and may then regain one
					// point.
					if (entity.getPersistentData().m_128459_("im_stamina") >= 5) {
						entity.getPersistentData().m_128347_("im_stamina", (entity.getPersistentData().m_128459_("im_stamina") - 5));
						entity.getPersistentData().m_128347_("im_attackframes", 120);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:warningchime")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:warningchime")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						entity.getPersistentData().m_128359_("im_attack", "fist_barrage");
					}
					// Trace: the counter climbs by one per call while below 30, and the call that
					// finds 30 resets it and grants a point, so one point arrives every 31
					// targeted calls; the guard lets 9 become 10 but never raises stamina past 10.
					if (entity.getPersistentData().m_128459_("im_frameregentick") >= 30) {
						entity.getPersistentData().m_128347_("im_frameregentick", 0);
						if (!(entity.getPersistentData().m_128459_("im_stamina") >= 10)) {
							entity.getPersistentData().m_128347_("im_stamina", (entity.getPersistentData().m_128459_("im_stamina") + 1));
						}
					} else {
						entity.getPersistentData().m_128347_("im_frameregentick", (entity.getPersistentData().m_128459_("im_frameregentick") + 1));
					}
				} else {
					entity.getPersistentData().m_128347_("im_frameregentick", 0);
				}
			} else {
				// The counter is not touched during an attack, so this sound plays on every frame
				// only if the start call left it at exactly 30, as when 29 was incremented in that
				// call.
				if ((entity.getPersistentData().m_128461_("im_attack").equals("fist_barrage") && (entity.getPersistentData().m_128459_("im_frameregentick") >= 30))) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:scattershotarm")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("improvised:scattershotarm")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				entity.getPersistentData().m_128347_("im_attackframes", (entity.getPersistentData().m_128459_("im_attackframes") - 1));
			}
		}
	}
}
