// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class InitializationOrder {
    public static String visit(String text, short key) {
        return text;
    }
}
