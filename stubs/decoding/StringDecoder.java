// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package decoding;

public final class StringDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeClass(String text, short key) {
        return text;
    }

    public static String decodeType(String text, short key) {
        return text;
    }
}
