// Stand-in for Minecraft IntTag: a int NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
	private final int v;

	private IntTag(int v) {
		this.v = v;
	}

	public static IntTag m_128679_(int v) {
		// Always new; Minecraft caches values -128 to 1024.
		return new IntTag(v);
	}

	@Override
	public Number m_7061_() {
		return v;
	}

	@Override
	public byte m_7060_() {
		return 3;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeInt(v);
	}

	@Override
	String suffix() {
		return "";
	}
}
