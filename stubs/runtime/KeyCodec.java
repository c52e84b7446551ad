// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package runtime;

public final class KeyCodec {
    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }
}
