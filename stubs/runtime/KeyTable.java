// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), a key table.
package runtime;

public final class KeyTable {
    public static final short[] entries = new short[1];

    public static int current() {
        return 0x711ae01c ^ 2125;
    }
}
