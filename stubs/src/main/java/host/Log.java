// Stand-in host: what the game would only show or play (sounds, particles, explosions, entities
// added and removed, damage, screens) is recorded here as one line each and printed.
package host;

import java.util.ArrayList;
import java.util.List;

public final class Log {
	public static final List<String> LINES = new ArrayList<>();
	public static boolean print = true;

	private Log() {
	}

	public static void add(String line) {
		LINES.add(line);
		if (print)
			System.out.println(line);
	}

	public static void clear() {
		LINES.clear();
	}

	/** The recorded lines that start with the given word, for example "sound". */
	public static List<String> starting(String prefix) {
		List<String> out = new ArrayList<>();
		for (String line : LINES)
			if (line.startsWith(prefix))
				out.add(line);
		return out;
	}
}
