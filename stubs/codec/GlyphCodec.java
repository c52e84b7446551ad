// Stands in for the shielding runtime: a character codec that maps each code to itself.
package codec;

public final class GlyphCodec {
    private static final GlyphCodec INSTANCE = new GlyphCodec();

    public static GlyphCodec forChar(int c) {
        return INSTANCE;
    }
}
