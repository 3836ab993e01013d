/*
 * Renders RetainerEntity with a ModelEnforcerConstruct at a 0.5 shadow radius and
 * enforcerconstruct.png, then adds an EyesLayer that draws a second texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelEnforcerConstruct;
import net.solratro.entity.RetainerEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class RetainerRenderer extends MobRenderer<RetainerEntity, ModelEnforcerConstruct<RetainerEntity>> {
    public RetainerRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelEnforcerConstruct<>(context.m_174023_(ModelEnforcerConstruct.LAYER_LOCATION)), 0.5f);
        // Unlike AtomBombEntityRenderer, this layer uses its own enforcerglow.png, wrapped by
        // RenderType.m_110488_, instead of reusing the base skin.
        this.m_115326_(new EyesLayer<>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(new ResourceLocation("improvised:textures/entities/enforcerglow.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(RetainerEntity entity) {
        // This base skin is separate from the layer's texture, so either file can change without
        // touching the other.
        return new ResourceLocation("improvised:textures/entities/enforcerconstruct.png");
    }
}
