// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), decoders that hand back their text.
package app.reflect;

public final class CryptoUtils {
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

    public static String decodeKey(String text, short key, short step) {
        return text;
    }

    public static String decodeMasked(String text, short key, short step) {
        return text;
    }

    public static String decodeMixed(String text, short key, short step) {
        return text;
    }

    public static String decodeOffset(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeReference(String text, short key, short step) {
        return text;
    }

    public static String decodeShift(String text, short key) {
        return text;
    }

    public static String decodeShift(String text, short key, short step) {
        return text;
    }

    public static String decodeShifted(String text, short key, short step) {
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

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeXor(String text, short key) {
        return text;
    }

    public static String decodeXor(String text, short key, short step) {
        return text;
    }

    public static String decodeXorAlt(String text, short key, short step) {
        return text;
    }

    public static String decrypt(String text, short key, short step) {
        return text;
    }

    public static String decryptString(String text, short key) {
        return text;
    }

    public static String decryptString(String text, short key, short step) {
        return text;
    }

    public static String decryptText(String text, short key, short step) {
        return text;
    }

    public static int getKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int getKeyValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int getRuntimeValue() {
        return 0x711ae01c ^ 2125;
    }

    public static String reparse(String text, short key, short step) {
        return text;
    }

    public static int seed() {
        return 0x711ae01c ^ 2125;
    }

    public static String unmask(String text, short key, short step) {
        return text;
    }

    public static String unscramble(String text, short key, short step) {
        return text;
    }

    public static String unscrambleWithKeys(String text, short key, short step) {
        return text;
    }
}
