// Stand-in for Minecraft ByteTag: a byte NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
	private final byte v;

	private ByteTag(byte v) {
		this.v = v;
	}

	public static ByteTag m_128266_(byte v) {
		// Makes a new tag each time; Minecraft returns cached instances.
		return new ByteTag(v);
	}

	@Override
	public Number m_7061_() {
		return v;
	}

	@Override
	public byte m_7060_() {
		return 1;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeByte(v);
	}

	@Override
	String suffix() {
		return "b";
	}
}
