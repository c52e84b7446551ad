// Stands in for the shielding runtime: decoders that hand back their text, an identity character codec.
package runtime;

public class StringDecoder {
    private static final StringDecoder INSTANCE = new StringDecoder();

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodePath(String text, short key) {
        return text;
    }

    public static StringDecoder select(int c) {
        return INSTANCE;
    }

    public int decode(int c) {
        return c;
    }

    public int offset(int c) {
        return c;
    }
}
