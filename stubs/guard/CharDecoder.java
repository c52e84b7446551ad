// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package guard;

public final class CharDecoder {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }
}
