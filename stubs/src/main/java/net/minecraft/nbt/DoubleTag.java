// Stand-in for Minecraft DoubleTag: a double NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag {
	private final double v;

	private DoubleTag(double v) {
		this.v = v;
	}

	public static DoubleTag m_128500_(double v) {
		// Always new here; Minecraft reuses one shared tag for zero.
		return new DoubleTag(v);
	}

	@Override
	public Number m_7061_() {
		return v;
	}

	@Override
	public byte m_7060_() {
		return 6;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeDouble(v);
	}

	@Override
	String suffix() {
		return "d";
	}
}
