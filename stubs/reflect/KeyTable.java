// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), a key table.
package reflect;

public final class KeyTable {
    public static final short[] keys = new short[1];
    public static final short[] shortValues = keys;
    public static final short[] table = keys;
    public static final short[] values = keys;

    public static int getKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int key() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextKey() {
        return 0x711ae01c ^ 2125;
    }
}
