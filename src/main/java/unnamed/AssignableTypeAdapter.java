/*
 * Serves one wrapped JSON adapter for a base type and any class assignable to it. Each adapter it
 * hands out is a CheckedTypeAdapter bound to the requested class, which type-checks values as they
 * are read. Both dispatch and toString go through handle, which picks a branch from the integer
 * key reduced by a modulus built from a constant and MersenneRandom.randomInt(). One branch
 * resolves the requested raw class from a TypeDescriptor and decides whether to serve it. The
 * other builds a description from decoded text pieces, the base type name and the adapter.
 */
package unnamed;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.KeyCache;
import unnamed.KeyProvider;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;

public class AssignableTypeAdapter implements AdapterFactory {

    /**
     * Upper bound for serving: a requested class gets an adapter when it is this class itself or
     * any subclass or implementor of it.
     */
    public final Class baseType;
    /**
     * Shared by every CheckedTypeAdapter this factory creates, which reach it through
     * factory.adapter on each read and write.
     */
    public final JsonWrapper adapter;

    public AssignableTypeAdapter(Class clz, JsonWrapper adapter) {
        this.baseType = clz;
        this.adapter = adapter;
    }

    private Object handle(int key, Object... args) {
        Object result;
        // Callers' literal keys have to reduce to one of the case labels under this run-time
        // modulus; any other remainder falls to default and yields null.
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 292:
                {
                    // hands out a type-checking adapter for every subtype of the base type
                    AdapterProvider gson = (AdapterProvider) args[0];
                    // The raw Class is obtained by asking the descriptor through its own dispatch
                    // key.
                    Class resolved = (Class) ((TypeDescriptor) args[1]).dispatch(178501);
                    // The check runs as baseType.isAssignableFrom(resolved). With base Number, a
                    // request for Integer gets a CheckedTypeAdapter bound to Integer, while a
                    // request for String gets null.
                    result = !baseType.isAssignableFrom(resolved) ? null : new CheckedTypeAdapter(this, resolved);
                    break;
                }
            case 2011:
                {
                    // The description is assembled in this order: decoded text, base type name,
                    // decoded text, the adapter's string form, decoded text.
                    StringBuilder builder = new StringBuilder();
                    short firstMask = (short) (KeyCache.key() ^ 0xffffdcf4);
                    short firstStep = (short) (KeyCache.key() ^ 0xfffff758);
                    int[] firstCodes = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstIndex = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code point is decoded, shifted down by mask plus its position and
                        // then by step, and re-encoded, so the shift grows by one per character.
                        firstCodes[firstIndex] = codec.encode(codec.decode(ch) - (firstMask + firstIndex) - firstStep);
                        firstIndex++;
                    }
                    StringBuilder withType = builder.append(new String(firstCodes, 0, firstIndex)).append(baseType.getName());
                    short secondMask = (short) (KeySource.key() ^ 0xffffaad6);
                    short secondStep = (short) (KeySource.key() ^ 0xffffabfd);
                    int[] secondCodes = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondIndex = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Here the step is added back rather than subtracted, unlike the first
                        // piece.
                        secondCodes[secondIndex] = codec.encode(codec.decode(ch) - (secondMask + secondIndex) + secondStep);
                        secondIndex++;
                    }
                    StringBuilder withAdapter = withType.append(new String(secondCodes, 0, secondIndex)).append(adapter);
                    short thirdMask = (short) (KeyProvider.key() ^ 0x58a8);
                    short thirdStep = (short) (KeyProvider.key() ^ 0x32d0);
                    int[] thirdCodes = new int["".length()];
                    CharCursor thirdCursor = new CharCursor("");
                    int thirdIndex = 0;
                    while (thirdCursor.hasNext()) {
                        int ch = thirdCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // The third piece uses a different shift: position times step, XORed with
                        // the mask.
                        thirdCodes[thirdIndex] = codec.encode(codec.decode(ch) - (thirdIndex * thirdStep ^ thirdMask));
                        thirdIndex++;
                    }
                    result = withAdapter.append(new String(thirdCodes, 0, thirdIndex)).toString();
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
        // The result is cast to String. If this fixed key ever fell to the default branch,
        // toString would return null.
        return (String) handle(155011);
    }
}
