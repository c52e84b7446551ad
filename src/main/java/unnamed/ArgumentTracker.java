/*
 * Records which argument indexes are referenced, as a 32-bit mask plus the highest index seen, and
 * then checks that the referenced indexes form a run from zero with no gaps. The constructor
 * validates the delegate. The final check uses a string and a Dispatcher7 obtained from it, and
 * when the check fails it throws a ParseException naming the first missing index.
 */
package unnamed;

import com.google.common.flogger.parser.ParseException;

import app.reflect.CharCursor;
import app.reflect.CharDecoder;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

public abstract class ArgumentTracker {
    public final ResourceKey delegate;
    /**
     * Bit i is set once index i, for i below 32, has been recorded.
     */
    public int bitmask = 0;
    /**
     * -1 means no index has been recorded yet, which makes the count report zero.
     */
    public int maxIndex = -1;

    public ArgumentTracker(ResourceKey delegate) {
        // The delegate is checked together with a name built character by character, and the value
        // returned by the check is kept.
        short nameKey = (short) (SeedTable.nextPosition() ^ 0xFFFFE6C6);
        short nameShift = (short) (SeedTable.nextPosition() ^ 0xFFFFD9A0);
        int[] nameChars = new int["grpuewr".length()];
        CharCursor cursor = new CharCursor("grpuewr");
        int nameLength = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.select(ch);
            nameChars[nameLength] = decoder.decode(nameKey + nameLength + decoder.offset(ch) + nameShift);
            nameLength++;
        }
        String decodedName = new String(nameChars, 0, nameLength);
        this.delegate = ((ResourceKey) Preconditions3.check(108378, delegate, decodedName));
    }

    public Object dispatch(int token, Object... args) {
        return dispatchOperation(token, args);
    }

    private Object dispatchOperation(int token, Object... args) {
        switch (token % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                int index0 = ((Integer) args[0]).intValue();
                int index1 = ((Integer) args[1]).intValue();
                ServiceHolder holder = (ServiceHolder) args[2];
                int actualIndex0 = ((Integer) holder.dispatch(59504)).intValue();
                // Only indexes below 32 fit in the int mask; higher ones still raise maxIndex.
                if (actualIndex0 < 32) {
                    bitmask |= 1 << ((Integer) holder.dispatch(197629)).intValue();
                }
                int actualIndex1 = ((Integer) holder.dispatch(87129)).intValue();
                maxIndex = Math.max(maxIndex, actualIndex1);
                dispatch(204002, index0, index1, holder);
                return null;
            }
            case 3: {
                ((Dispatcher7) dispatch(34007)).invoke(123251, this);
                // A mask of 0b0111 gives 0b1000 & 0b0111 = 0 and passes, while 0b0101 gives 0b0110
                // & 0b0101 = 0b0100 and fails. A maxIndex above 31 passes only when all 32 bits
                // are set.
                int mask = bitmask;
                // the seen indexes must form one contiguous run starting at zero
                if ((mask + 1 & mask) == 0 && (maxIndex <= 31 || mask == -1)) {
                    return dispatch(199754);
                }
                // The first missing index is the lowest zero bit; for a mask of 0b0101, ~mask has
                // one trailing zero, so the reported index is 1.
                Object[] formatArgs = new Object[]{Integer.numberOfTrailingZeros(~mask)};
                short messageKey = (short) (SeedTable.nextPosition() ^ 0xFFFFC2E6);
                String encodedStr = "";
                int[] decodedChars = new int[encodedStr.length()];
                CharCursor cursor = new CharCursor(encodedStr);
                int decodedLength = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.select(ch);
                    decodedChars[decodedLength] = decoder.decode(decoder.offset(ch) - (messageKey + decodedLength));
                    decodedLength++;
                }
                String decodedErrorMsg = new String(decodedChars, 0, decodedLength);
                throw ParseException.generic(String.format(decodedErrorMsg, formatArgs),
                        (String) dispatch(106256));
            }
            case 5:
                // The count is one more than the highest index, so -1 gives 0.
                return Integer.valueOf(maxIndex + 1);
            case 6:
                return (String) delegate.dispatch(2126);
            case 7:
                return (Dispatcher7) delegate.dispatch(133877);
            default:
                return null;
        }
    }
}
