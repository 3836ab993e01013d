// Stand-in for Minecraft KeyMapping: a named key with its down state and a count of unconsumed clicks.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping {
	public static final Map<String, KeyMapping> f_90809_ = new LinkedHashMap<>();
	private final String f_90813_;
	private final int f_90814_;
	private final String f_90815_;
	private boolean f_90817_;
	public int f_90818_;

	public KeyMapping(String name, int keyCode, String category) {
		f_90813_ = name;
		f_90814_ = keyCode;
		f_90815_ = category;
		f_90809_.put(name, this);
	}

	public void m_7249_(boolean down) {
		f_90817_ = down;
	}

	public boolean m_90859_() {
		if (f_90818_ == 0)
			return false;
		--f_90818_;
		return true;
	}
}
