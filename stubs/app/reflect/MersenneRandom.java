// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), decoders that hand back their text.
package app.reflect;

public final class MersenneRandom {
    public static int current() {
        return 0x711ae01c ^ 2125;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static int dispatchKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int fetch() {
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

    public static int newSeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextInt() {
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

    public static int seed() {
        return 0x711ae01c ^ 2125;
    }

    public static int seedInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int value() {
        return 0x711ae01c ^ 2125;
    }
}
