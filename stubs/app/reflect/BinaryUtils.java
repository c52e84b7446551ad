// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class BinaryUtils {
    public static String cryptoString(String text, short key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeId(String text, short key) {
        return text;
    }

    public static String decodeRotation(String text, short key, short step) {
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

    public static String decodeValue(String text, short key) {
        return text;
    }

    public static String readShort(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
