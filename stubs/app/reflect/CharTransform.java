// Stands in for the shielding runtime: a character codec that maps each code to itself.
package app.reflect;

public class CharTransform {
    private static final CharTransform INSTANCE = new CharTransform();

    public static CharTransform of(int c) {
        return INSTANCE;
    }

    public int decode(int c) {
        return c;
    }

    public int encode(int c) {
        return c;
    }

    public int fromCode(int c) {
        return c;
    }

    public int toCode(int c) {
        return c;
    }
}
