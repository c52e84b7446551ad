// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package util;

public final class StringCipher {
    public static String decrypt(String text, short key) {
        return text;
    }

    public static String decryptAlt(String text, short key) {
        return text;
    }
}
