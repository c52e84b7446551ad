// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), decoders that hand back their text.
package app.reflect;

public final class DeviceProbe {
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeField(String text, short key) {
        return text;
    }

    public static String decodeId(String text, short key, short step) {
        return text;
    }

    public static String decodeKey(String text, short key, short step) {
        return text;
    }

    public static String decodeLabel(String text, short key) {
        return text;
    }

    public static String decodeLabel(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static int getSignalPhase() {
        return 0x711ae01c ^ 2125;
    }

    public static int probe() {
        return 0x711ae01c ^ 2125;
    }

    public static int probeValue() {
        return 0x711ae01c ^ 2125;
    }

    public static void record(String value) {
    }
}
