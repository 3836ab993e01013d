// Stand-in for Minecraft ThrownItemRenderer: draws a projectile as the item stack it supplies.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private final ItemRenderer f_116073_;

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
		f_116073_ = context.m_174025_();
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return ItemRenderer.BLOCK_ATLAS;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		// No early-tick skip or camera-facing turn here, unlike Minecraft.
		f_116073_.m_269128_(entity.m_7846_(), poseStack, buffers);
	}
}
