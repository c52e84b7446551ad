// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package decoding;

public final class TextDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeClass(String text, short key) {
        return text;
    }

    public static String decodeMember(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
