// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), decoders that hand back their text.
package app.reflect;

public final class Seeds {
    public static int current() {
        return 0x711ae01c ^ 2125;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static int get() {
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

    public static int getValue() {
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

    public static int nextPosition() {
        return 0x711ae01c ^ 2125;
    }

    public static int nextSeed() {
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

    public static int seedShort() {
        return 0x711ae01c ^ 2125;
    }

    public static int value() {
        return 0x711ae01c ^ 2125;
    }
}
