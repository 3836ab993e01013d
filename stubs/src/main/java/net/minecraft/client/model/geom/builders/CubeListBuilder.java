// Stand-in for Minecraft CubeListBuilder: collects a part's boxes (texture offsets and mirroring are accepted, not kept).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	private final List<CubeDefinition> f_171552_ = new ArrayList<>();

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		return this;
	}

	public CubeListBuilder m_171480_() {
		return this;
	}

	public CubeListBuilder m_171555_(boolean mirror) {
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
		f_171552_.add(new CubeDefinition(x, y, z, w, h, d, grow));
		return this;
	}

	/**
	 * This returns the live list, unlike Minecraft's copy, so boxes added later still reach parts
	 * already defined from it.
	 */
	public List<CubeDefinition> m_171557_() {
		return f_171552_;
	}
}
