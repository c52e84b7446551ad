// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class qP {
    public static String Ej(String text, short key) {
        return text;
    }

    public static String Lj(String text, short key) {
        return text;
    }
}
