// Stands in for the shielding runtime: checks and hooks that find nothing on a clean device.
package reflect;

public final class Store {
    public static void purge() {
    }
}
