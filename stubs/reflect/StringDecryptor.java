// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package reflect;

public final class StringDecryptor {
    public static String decryptString(String text, short key) {
        return text;
    }
}
