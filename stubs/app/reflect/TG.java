// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class TG {
    public static String Sj(String text, short key, short step) {
        return text;
    }

    public static String Wj(String text, short key, short step) {
        return text;
    }
}
