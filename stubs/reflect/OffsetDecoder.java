// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package reflect;

public final class OffsetDecoder {
    public static String decodeKey(String text, short key, short step) {
        return text;
    }

    public static String decodeValue(String text, short key, short step) {
        return text;
    }
}
