// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package reflect;

public final class Ciphers {
    public static String decryptString(String text, short key) {
        return text;
    }

    public static String decryptText(String text, short key) {
        return text;
    }
}
