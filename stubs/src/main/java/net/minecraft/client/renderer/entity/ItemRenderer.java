// Stand-in for Minecraft ItemRenderer: draws item stacks; here it only names the stack it would draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
	static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("textures/atlas/blocks.png");

	/** Simplified renderStatic: asks the buffers for the item's atlas layer. */
	public void m_269128_(ItemStack stack, PoseStack poseStack, MultiBufferSource buffers) {
		if (!stack.m_41619_())
			buffers.m_6299_(RenderType.m_110473_(BLOCK_ATLAS));
	}
}
