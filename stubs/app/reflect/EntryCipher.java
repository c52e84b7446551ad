// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class EntryCipher {
    public static String decode(String text, short key, short step) {
        return text;
    }
}
