// Stands in for the shielding runtime: checks and hooks that find nothing on a clean device.
package guard;

public final class RuntimeGuard {
    public static void check() {
    }
}
