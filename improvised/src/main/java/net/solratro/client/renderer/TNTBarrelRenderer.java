/*
 * Renders the TNT barrel through MobRenderer, using a ModelExplosiveBarrel baked from its layer
 * location, a 0.5f shadow radius and one fixed texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelExplosiveBarrel;
import net.solratro.entity.TNTBarrelEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TNTBarrelRenderer extends MobRenderer<TNTBarrelEntity, ModelExplosiveBarrel<TNTBarrelEntity>> {
	public TNTBarrelRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelExplosiveBarrel<>(context.m_174023_(ModelExplosiveBarrel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TNTBarrelEntity entity) {
		// Builds a fresh ResourceLocation each call; the path never varies, so all TNT barrels
		// share a skin.
		return new ResourceLocation("improvised:textures/entities/tntbarrel.png");
	}
}
