// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package cipher;

public final class TextCipher {
    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
