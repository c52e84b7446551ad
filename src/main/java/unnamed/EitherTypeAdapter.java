/*
 * Serves one shared adapter for exactly two raw classes, comparing them by identity so that
 * subclasses do not match. dispatch and toString both route to handle, which chooses a branch by
 * the run-time-reduced key. The description lists t2 before t1, with the adapter's string form
 * near the end.
 */
package unnamed;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.KeyHolder;
import unnamed.KeyProvider;
import app.reflect.KeySource;
import app.reflect.LabelDecoder;
import app.reflect.MersenneRandom;
import app.reflect.StringDecoder;
import unnamed.TextDecoder;

public class EitherTypeAdapter implements AdapterFactory {

    /**
     * First accepted raw class, compared with != and not by assignability.
     */
    public final Class t1;
    /**
     * Second accepted raw class; it appears first in the description.
     */
    public final Class t2;
    public final JsonWrapper adapter;

    public EitherTypeAdapter(Class t1, Class t2, JsonWrapper adapter) {
        this.t1 = t1;
        this.t2 = t2;
        this.adapter = adapter;
    }

    private Object handle(int key, Object... args) {
        Object result;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 292:
                {
                    // hands out the adapter when the requested raw type is either registered type
                    AdapterProvider gson = (AdapterProvider) args[0];
                    Class clz = (Class) ((TypeDescriptor) args[1]).dispatch(157251);
                    // With t1 Integer and t2 Long, requests for Integer or Long get the adapter,
                    // and a request for Short gets null.
                    result = clz != t1 && clz != t2 ? null : adapter;
                    break;
                }
            case 2011:
                {
                    // The order is decoded text, t2's name, decoded text, then t1's name.
                    StringBuilder builder = new StringBuilder()
                            .append(TextDecoder.decode("", (short) (KeySource.key() ^ 0xfffffc6c)))
                            .append(t2.getName())
                            .append(StringDecoder.decode("", (short) (KeyProvider.key() ^ 0x16e6), (short) (KeyProvider.key() ^ 0x19c6)))
                            .append(t1.getName());
                    short mask = (short) (KeySource.key() ^ 0xffffd611);
                    short offset = (short) (KeySource.key() ^ 0xffffafc9);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code point is shifted up by mask, its position and offset together.
                        codes[index] = codec.encode(mask + index + codec.decode(ch) + offset);
                        index++;
                    }
                    result = builder.append(new String(codes, 0, index)).append(adapter)
                            .append(LabelDecoder.decode("", (short) (KeyHolder.key() ^ 0xfffff3b0))).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public String toString() {
        // Relies on this fixed key reaching the description branch; otherwise the cast returns
        // null.
        return (String) handle(174136);
    }
}
