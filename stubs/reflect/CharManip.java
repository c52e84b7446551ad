// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package reflect;

public final class CharManip {
    public static String decodeKeyed(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }
}
