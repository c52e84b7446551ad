// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class Decipher {
    public static String decipher(String text, short key, short step) {
        return text;
    }

    public static String decipherShifted(String text, short key, short step) {
        return text;
    }
}
