/*
 * Renders the netherite artiface through MobRenderer, using a ModelMechArtifice rather than the
 * ModelArtifice of the other artiface renderers, baked from its layer location, with a 0.5f shadow
 * radius.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelMechArtifice;
import net.solratro.entity.NetheriteArtifaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NetheriteArtifaceRenderer extends MobRenderer<NetheriteArtifaceEntity, ModelMechArtifice<NetheriteArtifaceEntity>> {
	public NetheriteArtifaceRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelMechArtifice<>(context.m_174023_(ModelMechArtifice.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(NetheriteArtifaceEntity entity) {
		// Builds a fresh ResourceLocation on each call with an unchanging path, so all netherite
		// artifaces share one skin.
		return new ResourceLocation("improvised:textures/entities/netheriteartiface.png");
	}
}
