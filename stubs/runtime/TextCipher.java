// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package runtime;

public final class TextCipher {
    public static String decrypt(String text, short key) {
        return text;
    }
}
