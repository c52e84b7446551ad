// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package strings;

public final class StringDecoder {
    public static String decode(String text, short key) {
        return text;
    }
}
