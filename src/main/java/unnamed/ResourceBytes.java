/*
 * Extends CachedBytes with one extra selector that builds a string through a keyed character
 * transform and turns it into bytes via StringBytes. Every other selector is handed to the
 * parent's dispatch.
 */
package unnamed;

import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

public final class ResourceBytes extends CachedBytes {

    public ResourceBytes(byte[] value) {
        super(value);
    }

    private Object resolveBytes(final int seed, final Object... args) {
        // The reduced id, not the raw seed, is what falls through to super.dispatch, so the parent
        // sees the already-mixed value.
        final int id = seed % (0x711ae01c^MersenneRandom.randomInt());
        switch (id) {
            case 0x2:
                // decode the obfuscated resource string
                final short key = (short) (SeedMixer.randomInt() ^ 0xffffed1b);
                final short offset = (short) (SeedMixer.randomInt() ^ 0xfffffe00);
                final int[] chars = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    final int ch = cursor.next();
                    final Codec2 codec = Codec2.forChar(ch);
                    // Each Codec2 index is lowered by the key plus the position and raised by the
                    // offset before being mapped back to a character.
                    chars[length] = codec.fromIndex(codec.toIndex(ch) - (key + length) + offset);
                    length++;
                }
                // StringBytes.stringToBytes with selector 116887 converts the built string into
                // the byte[] that is returned.
                return (byte[]) StringBytes.stringToBytes(116887, new String(chars, 0, length));
        }

        return super.dispatch(id, args);
    }

    @Override
    public Object dispatch(final int seed, final Object... args) {
        return resolveBytes(seed, args);
    }
}
