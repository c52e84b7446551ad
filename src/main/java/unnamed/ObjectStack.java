/*
 * Fixed-capacity stack of object references, with contains, push and pop reached through one
 * dispatch switch. Membership uses reference identity, and push checks membership first. A full
 * stack rejects a push by returning false rather than growing. Popping an empty stack returns
 * null.
 */
package unnamed;

import codec.CharCursor;
import codec.Codec;
import codec.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.ShortTable;

public class ObjectStack implements Dispatchable {
    public final Object[] elements;
    public int size;

    public ObjectStack(int capacity) {
        if (capacity <= 0) {
            // A capacity of zero or below is rejected here, so the array always has at least one
            // slot.
            throw new IllegalArgumentException(PayloadUtil.decode("", (short) (KeyProvider.getKey() ^ 0x6840)));
        }
        elements = new Object[capacity];
    }

    // Routes an operation code: contains, push or pop
    private Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Object target = args[0];
                boolean found = false;
                // Only the first size slots are scanned, and == compares identity, so two equal
                // but distinct objects both count as absent from each other.
                for (int index = 0; index < size; index++) {
                    if (elements[index] == target) {
                        found = true;
                        break;
                    }
                }
                return found;
            case 346:
                Object element = args[0];
                // A true answer from invoke(93501, element) aborts the push with
                // IllegalStateException, so nothing is stored; the answer must be a Boolean or the
                // cast fails.
                if (((Boolean) invoke(93501, element)).booleanValue()) {
                    // The element is already on the stack: fail with a decoded message
                    short seed = (short) (PcgRandom.getIntValue() ^ 0xffff82d8);
                    short step = (short) (PcgRandom.getIntValue() ^ 0xffff9d0a);
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    // The message is built one code point at a time: each character goes through
                    // its Codec, mixed with a ShortTable entry, the seed, and the index times
                    // step.
                    int count = 0;
                    while (charCursor.hasMore()) {
                        int nextChar = charCursor.nextChar();
                        Codec codec = Codec.fetch(nextChar);
                        int offset = codec.offset(nextChar);
                        short[] table = ShortTable.table;
                        codePoints[count] = codec.decode((table[count % table.length] ^ seed + seed + count * step) + offset);
                        count++;
                    }
                    throw new IllegalStateException(new String(codePoints, 0, count));
                }
                // Example with capacity 2: two pushes fill slots 0 and 1 and return true, and a
                // third returns false and leaves the stack unchanged.
                if (size < elements.length) {
                    int slot = size;
                    size = slot + 1;
                    elements[slot] = element;
                    return true;
                }
                return false;
            case 431:
                if (size <= 0) {
                    return null;
                }
                int top = size - 1;
                Object[] stack = elements;
                Object popped = stack[top];
                // Clearing the vacated slot drops the stack's reference to the popped object.
                stack[top] = null;
                size--;
                return popped;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
