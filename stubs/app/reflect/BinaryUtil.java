// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), decoders that hand back their text.
package app.reflect;

public final class BinaryUtil {
    public static String cryptoString(String text, short key, short step) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeAlternate(String text, short key, short step) {
        return text;
    }

    public static String decodeId(String text, short key, short step) {
        return text;
    }

    public static String decodeKey(String text, short key, short step) {
        return text;
    }

    public static String decodeMasked(String text, short key, short step) {
        return text;
    }

    public static String decodeMixed(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key, short step) {
        return text;
    }

    public static String decodeOffset(String text, short key) {
        return text;
    }

    public static String decodeOffset(String text, short key, short step) {
        return text;
    }

    public static String decodeOffsetAlt(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeRange(String text, short key, short step) {
        return text;
    }

    public static String decodeSequence(String text, short key, short step) {
        return text;
    }

    public static String decodeShifted(String text, short key, short step) {
        return text;
    }

    public static String decodeStr(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeStringAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeValue(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWord(String text, short key, short step) {
        return text;
    }

    public static String decodeXor(String text, short key, short step) {
        return text;
    }

    public static String decrypt(String text, short key, short step) {
        return text;
    }

    public static String decryptString(String text, short key, short step) {
        return text;
    }

    public static String decryptText(String text, short key, short step) {
        return text;
    }

    public static int nextInt() {
        return 0x711ae01c ^ 2125;
    }

    public static String unmask(String text, short key, short step) {
        return text;
    }

    public static String unscramble(String text, short key, short step) {
        return text;
    }
}
