// Stands in for the shielding runtime: constant keys (0x711ae01c ^ key is the dispatch divisor 2125).
package ua;

public final class vk {
    public static int oj() {
        return 0x711ae01c ^ 2125;
    }
}
