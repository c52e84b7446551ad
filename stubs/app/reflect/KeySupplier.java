// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package app.reflect;

public final class KeySupplier {
    public static int getKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int getKeyValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int getValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int key() {
        return 0x711ae01c ^ 2125;
    }

    public static int keyValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int value() {
        return 0x711ae01c ^ 2125;
    }
}
