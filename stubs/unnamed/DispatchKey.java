// Stands in for the shielding runtime: a constant key (0x711ae01c ^ key is the dispatch divisor 2125).
package unnamed;

public final class DispatchKey {
    public static final DispatchKey instance = new DispatchKey();

    public int salt() {
        return 0x711ae01c ^ 2125;
    }
}
