/*
 * Renders the iron artiface through MobRenderer, using a ModelArtifice baked from its layer
 * location, a 0.5f shadow radius and one texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelArtifice;
import net.solratro.entity.IronArtifaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronArtifaceRenderer extends MobRenderer<IronArtifaceEntity, ModelArtifice<IronArtifaceEntity>> {
	public IronArtifaceRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelArtifice<>(context.m_174023_(ModelArtifice.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IronArtifaceEntity entity) {
		// Builds a new ResourceLocation each time with the same path, so every iron artiface shows
		// the same skin.
		return new ResourceLocation("improvised:textures/entities/ironartiface.png");
	}
}
