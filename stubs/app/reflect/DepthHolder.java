// Stands in for the shielding runtime: a depth set by its junk code.
package app.reflect;

public final class DepthHolder {
    public static int depth;
}
