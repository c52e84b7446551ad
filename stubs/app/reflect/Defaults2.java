// Stands in for the shielding runtime: a value of its junk code; it stays null.
package app.reflect;

public final class Defaults2 {
    public static String value;
}
