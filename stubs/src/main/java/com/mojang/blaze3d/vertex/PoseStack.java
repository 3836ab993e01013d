// Stand-in for Minecraft PoseStack: the render transform stack; nothing is drawn, so it only counts its depth.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	private int depth;

	public void m_85836_() {
		depth++;
	}

	public void m_85849_() {
		if (depth-- == 0)
			throw new IllegalStateException("pose stack underflow");
	}
}
