// Stands in for the shielding runtime: decoders that hand back their text, hooks that find nothing.
package app.reflect;

public final class PayloadLoader {
    public static void check() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeTextAlt(String text, short key) {
        return text;
    }

    public static void ensureLoaded() {
    }

    public static String extract(String text, short key) {
        return text;
    }

    public static void getConfigurationEntry() {
    }

    public static void init() {
    }

    public static void load() {
    }

    public static void pruneStaleEntries() {
    }

    public static void readEncryptedFile() {
    }

    public static void trimLogIfNeeded() {
    }

    public static String unpack(String text, short key) {
        return text;
    }

    public static void verify() {
    }
}
