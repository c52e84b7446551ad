// Stands in for the shielding runtime: decoders that hand back their text, an identity character codec.
package app.reflect;

public class CharDecoder {
    private static final CharDecoder INSTANCE = new CharDecoder();

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static CharDecoder select(int c) {
        return INSTANCE;
    }

    public int decode(int c) {
        return c;
    }

    public int offset(int c) {
        return c;
    }
}
