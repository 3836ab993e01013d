/*
 * Renders CopperLandMiteEntity with ModelFinalLandmite at a 0.5 shadow radius and copperbug.png,
 * the same model and texture CopperSentryRenderer uses; unlike the Diamond, Gold, Iron and
 * Netherite mite renderers, it keeps the base m_5936_.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelFinalLandmite;
import net.solratro.entity.CopperLandMiteEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CopperLandMiteRenderer extends MobRenderer<CopperLandMiteEntity, ModelFinalLandmite<CopperLandMiteEntity>> {
    public CopperLandMiteRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelFinalLandmite<>(context.m_174023_(ModelFinalLandmite.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CopperLandMiteEntity entity) {
        return new ResourceLocation("improvised:textures/entities/copperbug.png");
    }
}
