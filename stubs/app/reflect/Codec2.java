// Stands in for the shielding runtime: a character codec that maps each code to itself.
package app.reflect;

public class Codec2 {
    private static final Codec2 INSTANCE = new Codec2();

    public static Codec2 forChar(int c) {
        return INSTANCE;
    }

    public static Codec2 forCharacter(int c) {
        return INSTANCE;
    }

    public static Codec2 forCode(int c) {
        return INSTANCE;
    }

    public static Codec2 forCodePoint(int c) {
        return INSTANCE;
    }

    public static Codec2 get(int c) {
        return INSTANCE;
    }

    public static Codec2 of(int c) {
        return INSTANCE;
    }

    public static Codec2 pick(int c) {
        return INSTANCE;
    }

    public static Codec2 select(int c) {
        return INSTANCE;
    }

    public int charAt(int c) {
        return c;
    }

    public int charOf(int c) {
        return c;
    }

    public int charToInt(int c) {
        return c;
    }

    public int charValue(int c) {
        return c;
    }

    public int codeOf(int c) {
        return c;
    }

    public int codePointOf(int c) {
        return c;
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

    public int fromIndex(int c) {
        return c;
    }

    public int fromInt(int c) {
        return c;
    }

    public int fromOffset(int c) {
        return c;
    }

    public int fromValue(int c) {
        return c;
    }

    public int indexOf(int c) {
        return c;
    }

    public int intToChar(int c) {
        return c;
    }

    public int offset(int c) {
        return c;
    }

    public int read(int c) {
        return c;
    }

    public int toChar(int c) {
        return c;
    }

    public int toCode(int c) {
        return c;
    }

    public int toIndex(int c) {
        return c;
    }

    public int toInt(int c) {
        return c;
    }

    public int toOffset(int c) {
        return c;
    }

    public int toValue(int c) {
        return c;
    }

    public int valueOf(int c) {
        return c;
    }

    public int write(int c) {
        return c;
    }
}
