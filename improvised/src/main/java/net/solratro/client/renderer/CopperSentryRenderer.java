/*
 * Renders CopperSentryEntity with the same ModelFinalLandmite layer and copperbug.png texture as
 * CopperLandMiteRenderer, so changing that model or file changes both.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelFinalLandmite;
import net.solratro.entity.CopperSentryEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CopperSentryRenderer extends MobRenderer<CopperSentryEntity, ModelFinalLandmite<CopperSentryEntity>> {
    public CopperSentryRenderer(EntityRendererProvider.Context context) {
        // 0.5 is the shadow radius passed to MobRenderer, matching the land mite renderers.
        super(context, new ModelFinalLandmite<>(context.m_174023_(ModelFinalLandmite.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CopperSentryEntity entity) {
        return new ResourceLocation("improvised:textures/entities/copperbug.png");
    }
}
