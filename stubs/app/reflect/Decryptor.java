// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class Decryptor {
    public static String decrypt(String text, short key) {
        return text;
    }

    public static String decryptPair(String text, short key, short step) {
        return text;
    }
}
