// Stand-in for Minecraft PartDefinition: a part's boxes, pose and named children before baking.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final List<CubeDefinition> f_171574_;
	private final PartPose f_171575_;
	private final Map<String, PartDefinition> f_171573_ = new LinkedHashMap<>();

	PartDefinition(List<CubeDefinition> cubes, PartPose pose) {
		f_171574_ = cubes;
		f_171575_ = pose;
	}

	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes.m_171557_(), pose);
		f_171573_.put(name, child);
		return child;
	}

	public ModelPart m_171583_(int texWidth, int texHeight) {
		Map<String, ModelPart> children = new LinkedHashMap<>();
		f_171573_.forEach((name, child) -> children.put(name, child.m_171583_(texWidth, texHeight)));
		// Cubes bake without the texture size here, while Minecraft passes texWidth and texHeight
		// to each cube for its UVs.
		ModelPart part = new ModelPart(f_171574_.stream().map(CubeDefinition::m_171455_).toList(), children);
		part.m_171322_(f_171575_);
		return part;
	}
}
