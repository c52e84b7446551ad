// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package decoding;

public final class ReflectTable {
    public static String getValue(String text, short key, short step) {
        return text;
    }
}
