// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), decoders that hand back their text, hooks that find nothing.
package app.reflect;

public final class LibraryGuard {
    public static void check() {
    }

    public static String cryptoString(String text, short key) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeBytes(String text, short key, short step) {
        return text;
    }

    public static String decodeId(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeStr(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static int key() {
        return 0x711ae01c ^ 2125;
    }
}
