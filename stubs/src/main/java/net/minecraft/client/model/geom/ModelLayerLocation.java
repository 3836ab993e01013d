// Stand-in for Minecraft ModelLayerLocation: names one baked model layer (model id + layer).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
	private final ResourceLocation f_171117_;
	private final String f_171118_;

	public ModelLayerLocation(ResourceLocation model, String layer) {
		f_171117_ = model;
		f_171118_ = layer;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ModelLayerLocation l && f_171117_.equals(l.f_171117_) && f_171118_.equals(l.f_171118_);
	}

	@Override
	public int hashCode() {
		return 31 * f_171117_.hashCode() + f_171118_.hashCode();
	}

	@Override
	public String toString() {
		return f_171117_ + "#" + f_171118_;
	}
}
