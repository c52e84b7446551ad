// Stands in for the shielding runtime: decoders that hand back their text, an identity character codec.
package reflect;

public class CharDecoder {
    private static final CharDecoder INSTANCE = new CharDecoder();

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static CharDecoder forChar(int c) {
        return INSTANCE;
    }

    public static String unscramble(String text, short key) {
        return text;
    }

    public int fromCode(int c) {
        return c;
    }

    public int toCode(int c) {
        return c;
    }
}
