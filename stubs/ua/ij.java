// Stands in for the shielding runtime: a decoder key (any constant serves; decoders hand back their input).
package ua;

public final class ij {
    public static int oj() {
        return 0x711ae01c ^ 2125;
    }
}
