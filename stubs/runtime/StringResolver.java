// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package runtime;

public final class StringResolver {
    public static String resolve(String text, short key) {
        return text;
    }

    public static String resolveFormat(String text, short key) {
        return text;
    }
}
