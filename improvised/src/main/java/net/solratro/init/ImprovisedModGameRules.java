/*
 * Registers the boolean game rule doMortarSpawning in the SPAWNING category with a default of
 * true, and holds its key in DO_MORTAR_SPAWNING for other code to read.
 */
package net.solratro.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ImprovisedModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> DO_MORTAR_SPAWNING = GameRules.m_46189_("doMortarSpawning", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
}
