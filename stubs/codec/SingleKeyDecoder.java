// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package codec;

public final class SingleKeyDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
