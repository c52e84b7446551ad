// Stands in for the shielding runtime: a character codec that maps each code to itself.
package codec;

public class CharMapper {
    private static final CharMapper INSTANCE = new CharMapper();

    public static CharMapper forChar(int c) {
        return INSTANCE;
    }

    public int fromCode(int c) {
        return c;
    }

    public int toCode(int c) {
        return c;
    }
}
