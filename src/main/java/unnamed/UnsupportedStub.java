/*
 * Implements Dispatchable10 by picking a branch from a call code. Two branches throw
 * UnsupportedOperationException, each with a message decoded by its own routine. Another returns
 * the shared empty String array. Any other code returns null.
 */
package unnamed;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

public class UnsupportedStub
    implements Dispatchable10
{

    /**
     * Zero-length, so a single instance can be returned to every caller; there is nothing in it to
     * change.
     */
    public static final String EMPTY_STRINGS[] = new String[0];

    private Object handleStub(int i, Object... aobj)
    {

        if(998 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            // Decoded with two shorts, each derived from MersenneRandom.randomInt() XOR a
            // constant.
            String s = IntegrityScanner.decodeString("", (short)(MersenneRandom.randomInt() ^ 0xffff87ba), (short)(MersenneRandom.randomInt() ^ 0xffffedfc));
            throw new UnsupportedOperationException(s);
        } else

        if(348 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
            return EMPTY_STRINGS;
        else

        if(i % (0x711ae01c ^ MersenneRandom.randomInt()) == 1048)
{
            // The key comes from SeedTable.nextPosition() XOR a constant; each character is
            // decoded from its codec offset minus twice the key plus its index.
            short word0 = (short)(SeedTable.nextPosition() ^ 0xfffff718);
            int ai[] = new int["".length()];
            CharCursor chartable = new CharCursor("");
            int k = 0;
            do
            {
                if(!chartable.hasMore())
                    break;
                int l = chartable.nextChar();
                Codec2 codec = Codec2.select(l);
                int i1 = codec.offset(l);
                int j1 = word0 + word0;
                ai[k] = codec.decode(i1 - (j1 + k));
                k++;
            } while(true);
            String s1 = new String(ai, 0, k);
            throw new UnsupportedOperationException(s1);
        } else

        return null;
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return handleStub(i, aobj);
    }

}
