// Stands in for the shielding runtime: a label set by its junk code.
package app.reflect;

public final class Flags {
    public static String label;
}
