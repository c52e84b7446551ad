// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package decoder;

public final class ExtraNameDecoder {
    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }
}
