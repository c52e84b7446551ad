// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package unnamed;

public final class KeyProvider {
    public static int currentKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int fetch() {
        return 0x711ae01c ^ 2125;
    }

    public static int get() {
        return 0x711ae01c ^ 2125;
    }

    public static int getIndex() {
        return 0x711ae01c ^ 2125;
    }

    public static int getIntValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int getKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int getKeyInt() {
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

    public static int keyInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int keySeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int keyValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextSeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int randomInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int readKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int seed() {
        return 0x711ae01c ^ 2125;
    }

    public static int seedValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int value() {
        return 0x711ae01c ^ 2125;
    }

    public static int xorKey() {
        return 0x711ae01c ^ 2125;
    }
}
