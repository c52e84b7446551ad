// Stands in for the shielding runtime: decoders that hand back their text, hooks that find nothing.
package app.reflect;

public final class PayloadUtil {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeChar(String text, short key) {
        return text;
    }

    public static String decodeId(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodePayload(String text, short key, short step) {
        return text;
    }

    public static String decodePlain(String text, short key) {
        return text;
    }

    public static String decodeShift(String text, short key, short step) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeXor(String text, short key) {
        return text;
    }

    public static String decodeXor(String text, short key, short step) {
        return text;
    }

    public static String decrypt(String text, short key) {
        return text;
    }

    public static String decryptString(String text, short key) {
        return text;
    }

    public static void flushBuffers() {
    }

    public static boolean isValid(int value) {
        return true;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
