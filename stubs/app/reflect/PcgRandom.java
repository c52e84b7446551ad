// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), decoders that hand back their text.
package app.reflect;

public final class PcgRandom {
    public static String decryptText(String text, short key) {
        return text;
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

    public static int keyValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int newSeed() {
        return 0x711ae01c ^ 2125;
    }

    public static int next() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextInt() {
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

    public static int state() {
        return 0x711ae01c ^ 2125;
    }

    public static int stringKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int value() {
        return 0x711ae01c ^ 2125;
    }
}
