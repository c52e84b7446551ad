// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class YG {
    public static String Fj(String text, short key) {
        return text;
    }

    public static String Qj(String text, short key) {
        return text;
    }
}
