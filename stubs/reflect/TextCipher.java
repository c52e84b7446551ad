// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package reflect;

public final class TextCipher {
    public static String decipher(String text, short key, short step) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeShifted(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decrypt(String text, short key) {
        return text;
    }
}
