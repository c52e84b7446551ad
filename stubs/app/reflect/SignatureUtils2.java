// Stands in for the shielding runtime: decoders that hand back their text, hooks that find nothing.
package app.reflect;

public final class SignatureUtils2 {
    public static void check() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }
}
