// Stands in for the shielding runtime: decoders that decode nothing and hand back the text they are given.
package guard;

public final class EmrLauncherUtils {
    public static String decodeEntry(String text, short key, short step) {
        return text;
    }

    public static String decodeRepresentation(String text, short key, short step) {
        return text;
    }
}
