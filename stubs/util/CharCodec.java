// Stands in for the shielding runtime: a character codec that maps each code to itself.
package util;

public class CharCodec {
    private static final CharCodec INSTANCE = new CharCodec();

    public static CharCodec of(int c) {
        return INSTANCE;
    }

    public int decode(int c) {
        return c;
    }

    public int encode(int c) {
        return c;
    }
}
