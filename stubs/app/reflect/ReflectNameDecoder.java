// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package app.reflect;

public final class ReflectNameDecoder {
    public static String decodeClassName(String text, short key) {
        return text;
    }

    public static String decodeMethodName(String text, short key) {
        return text;
    }
}
