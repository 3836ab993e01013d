/*
 * Renders the landmite handler as a mob through MobRenderer, using a ModelCustomModel baked from
 * its layer location, a 0.5f shadow radius and a single texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelCustomModel;
import net.solratro.entity.LandmiteHandlerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LandmiteHandlerRenderer extends MobRenderer<LandmiteHandlerEntity, ModelCustomModel<LandmiteHandlerEntity>> {
	public LandmiteHandlerRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCustomModel<>(context.m_174023_(ModelCustomModel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(LandmiteHandlerEntity entity) {
		// Builds a fresh ResourceLocation per call; the path is fixed, so every landmite handler
		// looks identical.
		return new ResourceLocation("improvised:textures/entities/landmitehandler.png");
	}
}
