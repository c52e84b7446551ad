// Stands in for the shielding runtime: a character codec that maps each code to itself.
package protection;

public class Codec {
    private static final Codec INSTANCE = new Codec();

    public static Codec select(int c) {
        return INSTANCE;
    }

    public int decode(int c) {
        return c;
    }

    public int offset(int c) {
        return c;
    }
}
