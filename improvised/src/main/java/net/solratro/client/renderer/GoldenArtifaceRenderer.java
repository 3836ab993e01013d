/*
 * Renders the golden artiface through MobRenderer, using a ModelArtifice baked from its layer
 * location, a 0.5f shadow radius and one texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelArtifice;
import net.solratro.entity.GoldenArtifaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoldenArtifaceRenderer extends MobRenderer<GoldenArtifaceEntity, ModelArtifice<GoldenArtifaceEntity>> {
	public GoldenArtifaceRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelArtifice<>(context.m_174023_(ModelArtifice.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GoldenArtifaceEntity entity) {
		// A new ResourceLocation is built on each call with an unchanging path, so every golden
		// artiface shares one skin.
		return new ResourceLocation("improvised:textures/entities/goldenartiface.png");
	}
}
