// Stands in for the shielding runtime: a character codec that maps each code to itself.
package support;

public class GlyphCodec {
    private static final GlyphCodec INSTANCE = new GlyphCodec();

    public static GlyphCodec of(int c) {
        return INSTANCE;
    }

    public int fromValue(int c) {
        return c;
    }

    public int toValue(int c) {
        return c;
    }
}
