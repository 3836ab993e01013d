// Stand-in for Minecraft StringTag: a string NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class StringTag implements Tag {
	private final String v;

	private StringTag(String v) {
		this.v = v;
	}

	public static StringTag m_129297_(String v) {
		return new StringTag(v);
	}

	public String m_7916_() {
		return v;
	}

	@Override
	public byte m_7060_() {
		return 8;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeUTF(v);
	}

	@Override
	public String toString() {
		// Double quotes, never escaped, here; Minecraft escapes the text.
		return "\"" + v + "\"";
	}
}
