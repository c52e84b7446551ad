// Stands in for the shielding runtime: what a tamper check found; on a clean device, nothing.
package app.reflect;

public final class TamperInfo {
    public static String getFirst() {
        return "";
    }

    public static String getSecond() {
        return "";
    }
}
