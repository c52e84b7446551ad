// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package runtime;

public final class CharFilter {
    public static String decryptText(String text, short key) {
        return text;
    }
}
