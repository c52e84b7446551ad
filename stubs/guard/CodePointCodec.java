// Stands in for the shielding runtime: a character codec that maps each code to itself.
package guard;

public class CodePointCodec {
    private static final CodePointCodec INSTANCE = new CodePointCodec();

    public static CodePointCodec of(int c) {
        return INSTANCE;
    }

    public int fromValue(int c) {
        return c;
    }

    public int toValue(int c) {
        return c;
    }
}
