// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package codec;

public final class SeedBank {
    public static int seed() {
        return 0x711ae01c ^ 2125;
    }
}
