// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package guard;

public final class Payload {
    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeValue(String text, short key) {
        return text;
    }
}
