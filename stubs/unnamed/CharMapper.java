// Stands in for the shielding runtime: a character codec that maps each code to itself.
package unnamed;

public class CharMapper {
    private static final CharMapper INSTANCE = new CharMapper();

    public static CharMapper forChar(int c) {
        return INSTANCE;
    }

    public static CharMapper forCodePoint(int c) {
        return INSTANCE;
    }

    public static CharMapper of(int c) {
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

    public int fromValue(int c) {
        return c;
    }

    public int toCode(int c) {
        return c;
    }

    public int toIndex(int c) {
        return c;
    }

    public int toValue(int c) {
        return c;
    }
}
