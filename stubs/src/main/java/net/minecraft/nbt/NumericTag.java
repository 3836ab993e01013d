// Stand-in for Minecraft NumericTag: a numeric NBT value.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public abstract Number m_7061_();

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public String toString() {
		return m_7061_() + suffix();
	}

	abstract String suffix();
}
