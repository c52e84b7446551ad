// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package reflect;

public final class SaltProvider {
    public static int get() {
        return 0x711ae01c ^ 2125;
    }

    public static int getKey() {
        return 0x711ae01c ^ 2125;
    }

    public static int getSalt() {
        return 0x711ae01c ^ 2125;
    }

    public static int getValue() {
        return 0x711ae01c ^ 2125;
    }

    public static int salt() {
        return 0x711ae01c ^ 2125;
    }

    public static int seed() {
        return 0x711ae01c ^ 2125;
    }
}
