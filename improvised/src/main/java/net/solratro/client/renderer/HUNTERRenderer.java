/*
 * Renders HUNTEREntity with a ModelHunter baked from that model's LAYER_LOCATION, a 0.5 shadow
 * radius and the fixed hunter.png texture for every instance.
 */
package net.solratro.client.renderer;

import net.solratro.client.model.ModelHunter;
import net.solratro.entity.HUNTEREntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HUNTERRenderer extends MobRenderer<HUNTEREntity, ModelHunter<HUNTEREntity>> {
    public HUNTERRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelHunter<>(context.m_174023_(ModelHunter.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(HUNTEREntity entity) {
        return new ResourceLocation("improvised:textures/entities/hunter.png");
    }
}
