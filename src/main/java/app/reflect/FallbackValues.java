/*
 * On first load, its static initializer zeroes scale and resets DepthHolder.depth and Flags.label.
 */
package app.reflect;

public class FallbackValues {
	public static String prefix;
	public static int size;
	public static float scale;

	static {
		DepthHolder.depth = 0;
		FallbackValues.scale = 0;
		Flags.label = "";
	}
}
