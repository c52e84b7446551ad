// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package app.reflect;

public final class KeyProviderWQ {
    public static int currentKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int getIntValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int getKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int key() {
        return 0x711ae01c ^ 2125;
    }

    public static int newSeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextSeedInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int randomInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int seedInt() {
        return 0x711ae01c ^ 2125;
    }
}
