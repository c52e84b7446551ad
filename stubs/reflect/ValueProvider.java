// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package reflect;

public final class ValueProvider {
    public static int nextValue() {
        return 0x711ae01c ^ 2125;
    }
}
