// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package runtime;

public final class StringUnmasker {
    public static String decodeMessage(String text, short key) {
        return text;
    }

    public static String decodeTag(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key, short step) {
        return text;
    }
}
