// Stands in for the shielding runtime: a key table.
package decoding;

public final class KeyTable {
    public static final short[] table = new short[1];
}
