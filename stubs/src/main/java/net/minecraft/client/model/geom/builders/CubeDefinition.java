// Stand-in for Minecraft CubeDefinition: one box of a part before baking (texture offsets and mirroring are not kept: no textures here).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
	private final float x, y, z, w, h, d;
	private final CubeDeformation grow;

	CubeDefinition(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
		this.h = h;
		this.d = d;
		this.grow = grow;
	}

	public ModelPart.Cube m_171455_() {
		return new ModelPart.Cube(x - grow.f_171459_, y - grow.f_171460_, z - grow.f_171461_, x + w + grow.f_171459_, y + h + grow.f_171460_, z + d + grow.f_171461_);
	}
}
