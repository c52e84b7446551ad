// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), decoders that hand back their text, hooks that find nothing.
package app.reflect;

public final class SeedMixer {
    public static void check() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decryptText(String text, short key) {
        return text;
    }

    public static int get() {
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

    public static int mix() {
        return 0x711ae01c ^ 2125;
    }

    public static int mixed() {
        return 0x711ae01c ^ 2125;
    }

    public static int mixedInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int mixedSeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int mixedValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int newSeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int tableSeed() {
        return 0xe07e8a9a ^ 46;
    }

    public static int nextValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int randomInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int seed() {
        return 0x711ae01c ^ 2125;
    }

    public static int seedDummy() {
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
