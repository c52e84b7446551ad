// Stands in for the shielding runtime: checks and hooks that find nothing on a clean device.
package app.reflect;

public final class TamperHandler {
    public static void handle() {
    }
}
