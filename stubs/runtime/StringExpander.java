// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package runtime;

public final class StringExpander {
    public static String expand(String text, short key) {
        return text;
    }
}
