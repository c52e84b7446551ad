// Stands in for the shielding runtime: a character codec that maps each code to itself.
package codec;

public class GlyphCodec {
    private static final GlyphCodec INSTANCE = new GlyphCodec();

    public static GlyphCodec forChar(int c) {
        return INSTANCE;
    }

    public int fromCode(int c) {
        return c;
    }

    public int toCode(int c) {
        return c;
    }
}
