// Stands in for the shielding runtime: checks and hooks that find nothing on a clean device.
package guard;

public final class LaunchGuard {
    public static void check() {
    }
}
