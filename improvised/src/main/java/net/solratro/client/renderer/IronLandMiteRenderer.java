/*
 * Renders IronLandMiteEntity with ModelFinalLandmite, a 0.5 shadow radius and ironlandmite.png.
 * The m_5936_ override answers through MiteCheckCooldownProcedure, just as the Diamond, Gold and
 * Netherite renderers do.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelFinalLandmite;
import net.solratro.entity.IronLandMiteEntity;
import net.solratro.procedures.MiteCheckCooldownProcedure;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class IronLandMiteRenderer extends MobRenderer<IronLandMiteEntity, ModelFinalLandmite<IronLandMiteEntity>> {
    public IronLandMiteRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelFinalLandmite<>(context.m_174023_(ModelFinalLandmite.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(IronLandMiteEntity entity) {
        return new ResourceLocation("improvised:textures/entities/ironlandmite.png");
    }

    @Override
    protected boolean m_5936_(IronLandMiteEntity mite) {
        Entity entity = mite;
        entity.m_9236_();
        entity.m_20185_();
        entity.m_20186_();
        entity.m_20189_();
        // MiteCheckCooldownProcedure.execute, called with the mite's m_9236_() and the mite, fully
        // decides the returned boolean.
        return MiteCheckCooldownProcedure.execute(entity.m_9236_(), entity);
    }
}
