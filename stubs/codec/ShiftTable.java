// Stands in for the shielding runtime: a key table.
package codec;

public final class ShiftTable {
    public static final short[] VALUES = new short[1];
}
