// Stands in for the shielding runtime: a constant key (0x711ae01c ^ key is the dispatch divisor 2125).
package unnamed;

public final class SwitchKey {
    public static final SwitchKey INSTANCE = new SwitchKey();

    public int value() {
        return 0x711ae01c ^ 2125;
    }
}
