/*
 * Renders the copper mortar through MobRenderer, using a ModelSentry baked from its layer
 * location, a 0.5f shadow radius and one texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelSentry;
import net.solratro.entity.CopperMortarEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CopperMortarRenderer extends MobRenderer<CopperMortarEntity, ModelSentry<CopperMortarEntity>> {
	public CopperMortarRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSentry<>(context.m_174023_(ModelSentry.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(CopperMortarEntity entity) {
		// Allocates a new ResourceLocation each call; the path is constant, so all copper mortars
		// share a skin.
		return new ResourceLocation("improvised:textures/entities/coppermortar.png");
	}
}
