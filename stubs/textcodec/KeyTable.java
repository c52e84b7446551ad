// Stands in for the shielding runtime: a key table.
package textcodec;

public final class KeyTable {
    public static final short[] entries = new short[1];
}
