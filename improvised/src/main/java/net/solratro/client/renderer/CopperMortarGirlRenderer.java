/*
 * Renders CopperMortarGirlEntity with a Modelmortargirl baked from that model's LAYER_LOCATION, a
 * 0.2 shadow radius and the mortargirl.png texture.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.Modelmortargirl;
import net.solratro.entity.CopperMortarGirlEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CopperMortarGirlRenderer extends MobRenderer<CopperMortarGirlEntity, Modelmortargirl<CopperMortarGirlEntity>> {
    public CopperMortarGirlRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelmortargirl<>(context.m_174023_(Modelmortargirl.LAYER_LOCATION)), 0.2f);
    }

    @Override
    public ResourceLocation m_5478_(CopperMortarGirlEntity entity) {
        // A new ResourceLocation is built on each call, but the path is fixed, so every entity of
        // this type gets the same skin.
        return new ResourceLocation("improvised:textures/entities/mortargirl.png");
    }
}
