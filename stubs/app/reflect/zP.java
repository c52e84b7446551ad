// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class zP {
    public static String Hj(String text, short key, short step) {
        return text;
    }

    public static String Yj(String text, short key, short step) {
        return text;
    }
}
