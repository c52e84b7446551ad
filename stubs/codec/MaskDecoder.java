// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package codec;

public final class MaskDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }
}
