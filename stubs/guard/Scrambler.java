// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package guard;

public final class Scrambler {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static int mix(int nonce, long threadId) {
        return nonce ^ Long.hashCode(threadId);
    }
}
