// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package decoding;

public final class TextUnmasker {
    public static String unmask(String text, short key) {
        return text;
    }
}
