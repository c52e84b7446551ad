// Stands in for the shielding runtime: decoders that hand back their text, an identity character codec.
package codec;

public class Codec {
    private static final Codec INSTANCE = new Codec();

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static Codec fetch(int c) {
        return INSTANCE;
    }

    public static Codec select(int c) {
        return INSTANCE;
    }

    public int decode(int c) {
        return c;
    }

    public int offset(int c) {
        return c;
    }
}
