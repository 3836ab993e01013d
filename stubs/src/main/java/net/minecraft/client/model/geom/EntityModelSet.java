// Stand-in for Minecraft EntityModelSet: the layer definitions of the last resource load, baked on request.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	public final Map<ModelLayerLocation, LayerDefinition> f_171098_;

	public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
		f_171098_ = roots;
	}

	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = f_171098_.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.m_171564_();
	}
}
