// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class iG {
    public static String fj(String text, short key) {
        return text;
    }

    public static String oj(String text, short key) {
        return text;
    }
}
