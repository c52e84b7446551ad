// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class Unscrambler {
    public static String unscramble(String text, short key) {
        return text;
    }
}
