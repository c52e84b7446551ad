// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package strings;

public final class KeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlternate(String text, short key, short step) {
        return text;
    }
}
