/*
 * Renders the landmite stalked test entity through MobRenderer, using a ModelCustomModel baked
 * from its layer location, a 0.5f shadow radius and one fixed texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelCustomModel;
import net.solratro.entity.LandmiteStalkedTestEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LandmiteStalkedTestRenderer extends MobRenderer<LandmiteStalkedTestEntity, ModelCustomModel<LandmiteStalkedTestEntity>> {
	public LandmiteStalkedTestRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCustomModel<>(context.m_174023_(ModelCustomModel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(LandmiteStalkedTestEntity entity) {
		// A new ResourceLocation is made every call with the same path, so each instance of this
		// entity shows one skin.
		return new ResourceLocation("improvised:textures/entities/landmitestalkedtest.png");
	}
}
