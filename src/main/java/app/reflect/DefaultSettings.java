/*
 * Holds two mutable static defaults, a double ratio and a string name.
 */
package app.reflect;

public class DefaultSettings {
	public static double ratio = 0.0;
	public static String name = "";
}
