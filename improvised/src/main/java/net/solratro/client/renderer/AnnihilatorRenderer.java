/*
 * Renders the annihilator as a mob through MobRenderer, using a ModelCustomModel baked from its
 * layer location, a 0.5f shadow radius and a single texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelCustomModel;
import net.solratro.entity.AnnihilatorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AnnihilatorRenderer extends MobRenderer<AnnihilatorEntity, ModelCustomModel<AnnihilatorEntity>> {
	public AnnihilatorRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCustomModel<>(context.m_174023_(ModelCustomModel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AnnihilatorEntity entity) {
		// Makes a fresh ResourceLocation on every call with an unchanging path, so all
		// annihilators share one skin.
		return new ResourceLocation("improvised:textures/entities/annihilator.png");
	}
}
