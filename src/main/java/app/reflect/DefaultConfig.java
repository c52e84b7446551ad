/*
 * Holds two mutable static defaults, a double rate and a string label.
 */
package app.reflect;

public class DefaultConfig {
	public static double rate = 0.0;
	public static String label = "";
}
