// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package codec;

public final class DualKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeToken(String text, short key, short step) {
        return text;
    }
}
