// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), a key table.
package app.reflect;

public final class KeyTable {
    public static final short[] entries = new short[1];
    public static final short[] keys = entries;
    public static final short[] table = entries;
    public static final short[] values = entries;

    public static int randomInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int value() {
        return 0x711ae01c ^ 2125;
    }
}
