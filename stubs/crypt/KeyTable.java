// Stands in for the shielding runtime: a key table.
package crypt;

public final class KeyTable {
    public static final short[] values = new short[1];
}
