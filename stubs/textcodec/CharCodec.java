// Stands in for the shielding runtime: a character codec that maps each code to itself.
package textcodec;

public class CharCodec {
    private static final CharCodec INSTANCE = new CharCodec();

    public static CharCodec forCodePoint(int c) {
        return INSTANCE;
    }

    public int fromValue(int c) {
        return c;
    }

    public int toValue(int c) {
        return c;
    }
}
