// Stands in for the shielding runtime: a key table.
package app.reflect;

public final class Yk {
    public static final short[] oj = new short[1];
}
