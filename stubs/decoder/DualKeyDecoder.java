// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package decoder;

public final class DualKeyDecoder {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeShifted(String text, short key, short step) {
        return text;
    }
}
