// Stands in for the shielding runtime: a character codec that maps each code to itself.
package app.reflect;

public class GlyphMapper {
    private static final GlyphMapper INSTANCE = new GlyphMapper();

    public static GlyphMapper forChar(int c) {
        return INSTANCE;
    }

    public int fromCode(int c) {
        return c;
    }

    public int toCode(int c) {
        return c;
    }
}
