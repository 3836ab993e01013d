/*
 * Renders the golden mortar through MobRenderer, using a ModelSentry baked from its layer
 * location, a 0.5f shadow radius and a fixed texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelSentry;
import net.solratro.entity.GoldenMortarEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoldenMortarRenderer extends MobRenderer<GoldenMortarEntity, ModelSentry<GoldenMortarEntity>> {
	public GoldenMortarRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSentry<>(context.m_174023_(ModelSentry.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GoldenMortarEntity entity) {
		// Allocates a fresh ResourceLocation per call; the path never changes, so all golden
		// mortars look the same.
		return new ResourceLocation("improvised:textures/entities/goldenmortar.png");
	}
}
