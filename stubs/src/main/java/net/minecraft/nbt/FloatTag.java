// Stand-in for Minecraft FloatTag: a float NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NumericTag {
	private final float v;

	private FloatTag(float v) {
		this.v = v;
	}

	public static FloatTag m_128566_(float v) {
		// Always new; Minecraft shares one tag for zero.
		return new FloatTag(v);
	}

	@Override
	public Number m_7061_() {
		return v;
	}

	@Override
	public byte m_7060_() {
		return 5;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeFloat(v);
	}

	@Override
	String suffix() {
		return "f";
	}
}
