// Stands in for the shielding runtime: a level read by its junk code.
package app.reflect;

public final class LevelHolder {
    public static int level;
}
