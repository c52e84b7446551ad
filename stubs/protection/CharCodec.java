// Stands in for the shielding runtime: a character codec that maps each code to itself.
package protection;

public class CharCodec {
    private static final CharCodec INSTANCE = new CharCodec();

    public static CharCodec forChar(int c) {
        return INSTANCE;
    }

    public int fromCode(int c) {
        return c;
    }

    public int toCode(int c) {
        return c;
    }
}
