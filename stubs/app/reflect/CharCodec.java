// Stands in for the shielding runtime: a character codec that maps each code to itself.
package app.reflect;

public class CharCodec {
    private static final CharCodec INSTANCE = new CharCodec();

    public static CharCodec forChar(int c) {
        return INSTANCE;
    }

    public static CharCodec forCode(int c) {
        return INSTANCE;
    }

    public static CharCodec forCodePoint(int c) {
        return INSTANCE;
    }

    public static CharCodec of(int c) {
        return INSTANCE;
    }

    public static CharCodec select(int c) {
        return INSTANCE;
    }

    public int charOf(int c) {
        return c;
    }

    public int codeOf(int c) {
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

    public int fromValue(int c) {
        return c;
    }

    public int offset(int c) {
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

    public int toValue(int c) {
        return c;
    }
}
