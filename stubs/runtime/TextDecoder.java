// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package runtime;

public final class TextDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
