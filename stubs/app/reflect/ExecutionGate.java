// Stands in for the shielding runtime: the gate before every entry point of the app; it stays open.
package app.reflect;

public final class ExecutionGate {
    public static boolean isClosed() {
        return false;
    }
}
