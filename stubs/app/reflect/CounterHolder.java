// Stands in for the shielding runtime: a counter read by its junk code.
package app.reflect;

public final class CounterHolder {
    public static int counter;
}
