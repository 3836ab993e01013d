// Stand-in for Minecraft LivingEntityRenderer: a model plus layers; render poses the model and runs each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		f_115290_ = model;
		f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	@Override
	public M m_7200_() {
		return f_115290_;
	}

	/** The game turns the body by cos(tickCount * 3.25) while this holds. */
	protected boolean m_5936_(T entity) {
		// Always false here; Minecraft's returns true while the entity is fully frozen.
		return false;
	}

	/** Host access to m_5936_ (isShaking). */
	public final boolean shaking(T entity) {
		return m_5936_(entity);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		// Zero limb, yaw and pitch values here, unlike Minecraft.
		f_115290_.m_6973_(entity, 0, 0, partialTick, 0, 0);
		// Always the plain overlay here, so no hurt tint, unlike Minecraft.
		f_115290_.m_7695_(poseStack, buffers.m_6299_(f_115290_.m_103119_(m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, buffers, packedLight, entity, 0, 0, partialTick, partialTick, 0, 0);
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffers, packedLight);
	}
}
