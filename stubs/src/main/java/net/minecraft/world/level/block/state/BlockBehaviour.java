// Stand-in for Minecraft BlockBehaviour: a block's default behaviour and its construction properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final Properties f_60439_;

	public BlockBehaviour(Properties properties) {
		this.f_60439_ = properties;
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	/** Only what the stand-in reads is kept: whether the block occludes (strength is not simulated). */
	public static class Properties {
		boolean canOcclude = true;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties m_60910_() {
			canOcclude = false;
			return this;
		}
	}
}
