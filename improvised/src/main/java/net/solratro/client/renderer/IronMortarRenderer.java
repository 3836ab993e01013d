/*
 * Renders the iron mortar through MobRenderer, using a ModelSentry baked from its layer location,
 * a 0.5f shadow radius and one texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelSentry;
import net.solratro.entity.IronMortarEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronMortarRenderer extends MobRenderer<IronMortarEntity, ModelSentry<IronMortarEntity>> {
	public IronMortarRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSentry<>(context.m_174023_(ModelSentry.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IronMortarEntity entity) {
		// Creates a new ResourceLocation on each call with a constant path, so all iron mortars
		// share a skin.
		return new ResourceLocation("improvised:textures/entities/ironmortar.png");
	}
}
