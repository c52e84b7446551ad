// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package app.reflect;

public final class ShortSeed {
    public static int value() {
        return 0x711ae01c ^ 2125;
    }
}
