// Stands in for the shielding runtime: checks and hooks that find nothing on a clean device.
package runtime;

public final class LaunchGuard {
    public static void check() {
    }
}
