// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class hG {
    public static String Zj(String text, short key, short step) {
        return text;
    }

    public static String bj(String text, short key) {
        return text;
    }
}
