/*
 * Draws the iron explosive with a Modelpipebombprojectile_Converted baked once from the context
 * and a texture held for the class. Each m_7392_ call takes a buffer for the m_5478_ texture,
 * draws the model between m_85836_ and m_85849_, then calls the base renderer.
 */
package net.solratro.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.solratro.client.model.Modelpipebombprojectile_Converted;
import net.solratro.entity.IronExplosiveEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class IronExplosiveRenderer extends EntityRenderer<IronExplosiveEntity> {
	/**
	 * Created once for the class, so m_5478_ returns the same instance for every iron explosive.
	 */
	private static final ResourceLocation texture = new ResourceLocation("improvised:textures/entities/ironexplosive.png");
	private final Modelpipebombprojectile_Converted<IronExplosiveEntity> model;

	public IronExplosiveRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelpipebombprojectile_Converted<>(context.m_174023_(Modelpipebombprojectile_Converted.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(IronExplosiveEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// Going through m_5478_ keeps the buffer's texture and the reported texture the same under
		// any override.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110446_(this.m_5478_(entityIn)));
		poseStack.m_85836_();
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		poseStack.m_85849_();
		// Runs after m_85849_, so the poseStack bracket is closed before the base class works with
		// it.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(IronExplosiveEntity entity) {
		return texture;
	}
}
