// Stands in for the shielding runtime: a key table.
package app.reflect;

public final class XorTable {
    public static final short[] keys = new short[1];
}
