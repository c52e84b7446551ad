// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), decoders that hand back their text, hooks that find nothing.
package app.reflect;

public final class EnvironmentChecks {
    public static void check() {
    }

    public static int checkValue() {
        return 0x711ae01c ^ 2125;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeLabel(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key, short step) {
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

    public static String decodeValue(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decryptText(String text, short key, short step) {
        return text;
    }

    public static int flags() {
        return 0x711ae01c ^ 2125;
    }

    public static int key() {
        return 0x711ae01c ^ 2125;
    }

    public static int seedInt() {
        return 0x711ae01c ^ 2125;
    }

    public static int value() {
        return 0x711ae01c ^ 2125;
    }

    public static void verify() {
    }
}
