// Stands in for the shielding runtime: a character codec that maps each code to itself.
package reflect;

public class GlyphCodec {
    private static final GlyphCodec INSTANCE = new GlyphCodec();

    public static GlyphCodec forCodePoint(int c) {
        return INSTANCE;
    }

    public static GlyphCodec of(int c) {
        return INSTANCE;
    }

    public int fromCode(int c) {
        return c;
    }

    public int fromOffset(int c) {
        return c;
    }

    public int toCode(int c) {
        return c;
    }

    public int toOffset(int c) {
        return c;
    }
}
