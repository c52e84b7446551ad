// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package reflect;

public final class StringDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeKey(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodePath(String text, short key, short step) {
        return text;
    }

    public static String decodeShift(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeXor(String text, short key, short step) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
