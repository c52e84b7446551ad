// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package reflect;

public final class ResourceDecoder {
    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }
}
