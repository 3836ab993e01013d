/*
 * Renders the diamond artiface through MobRenderer, using a ModelArtifice baked from its layer
 * location, a 0.5f shadow radius and a single fixed texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelArtifice;
import net.solratro.entity.DiamondArtifaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DiamondArtifaceRenderer extends MobRenderer<DiamondArtifaceEntity, ModelArtifice<DiamondArtifaceEntity>> {
	public DiamondArtifaceRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelArtifice<>(context.m_174023_(ModelArtifice.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(DiamondArtifaceEntity entity) {
		// Builds a fresh ResourceLocation on every call with the same path, so every diamond
		// artiface shows one skin.
		return new ResourceLocation("improvised:textures/entities/diamondartiface.png");
	}
}
