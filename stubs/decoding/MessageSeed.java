// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package decoding;

public final class MessageSeed {
    public static int get() {
        return 0x711ae01c ^ 2125;
    }
}
