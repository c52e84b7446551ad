// Stands in for the shielding runtime: a character codec that maps each code to itself.
package app.reflect;

public class OQ {
    private static final OQ INSTANCE = new OQ();

    public static OQ bj(int c) {
        return INSTANCE;
    }

    public int Ib(int c) {
        return c;
    }

    public int Zb(int c) {
        return c;
    }
}
