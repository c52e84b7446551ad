// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package app.reflect;

public final class SeedTable {
    public static int current() {
        return 0x711ae01c ^ 2125;
    }

    public static int getCachedSeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int getIntValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int getKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int getSeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int getSeedInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int key() {
        return 0x711ae01c ^ 2125;
    }

    public static int keyValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int newSeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int next() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextInteger() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextPosition() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextSeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int position() {
        return 0x711ae01c ^ 2125;
    }

    public static int randomInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int seed() {
        return 0x711ae01c ^ 2125;
    }

    public static int seedInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int seedValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int value() {
        return 0x711ae01c ^ 2125;
    }
}
