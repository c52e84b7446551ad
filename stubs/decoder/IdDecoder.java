// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package decoder;

public final class IdDecoder {
    public static String decodeID(String text, short key) {
        return text;
    }
}
