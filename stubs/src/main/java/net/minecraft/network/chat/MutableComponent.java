// Stand-in for Minecraft MutableComponent: text with appended siblings. No language files are
// loaded, so a translatable component reads as its key (with its arguments in brackets).
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder(text);
		if (args != null && args.length > 0)
			b.append(Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toList());
		for (Component c : siblings)
			b.append(c.getString());
		return b.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
