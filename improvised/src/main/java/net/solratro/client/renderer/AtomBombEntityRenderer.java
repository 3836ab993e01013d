/*
 * Renders AtomBombEntityEntity with a ModelExplosiveBarrel baked from its LAYER_LOCATION and a 0.2
 * shadow radius, using one texture path for both the base skin and an added EyesLayer.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelExplosiveBarrel;
import net.solratro.entity.AtomBombEntityEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class AtomBombEntityRenderer extends MobRenderer<AtomBombEntityEntity,
        ModelExplosiveBarrel<AtomBombEntityEntity>> {
    public AtomBombEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelExplosiveBarrel<>(context.m_174023_(ModelExplosiveBarrel.LAYER_LOCATION)), 0.2f);
        // The layer's render type and m_5478_ each build the same texture path as a separate
        // string, so renaming the texture means changing both.
        this.m_115326_(new EyesLayer<>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("improvised:textures/entities/atombombentity.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(AtomBombEntityEntity entity) {
        return new ResourceLocation("improvised:textures/entities/atombombentity.png");
    }
}
