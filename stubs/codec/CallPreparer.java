// Stands in for the shielding runtime: checks and hooks that find nothing on a clean device.
package codec;

public final class CallPreparer {
    public static void prepare() {
    }
}
