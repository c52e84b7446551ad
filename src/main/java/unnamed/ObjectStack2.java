/*
 * Bounded last-in first-out store of objects, backed by an array sized once at construction. count
 * is the number of occupied slots, and elements[0..count-1] holds the items in push order. handle
 * reduces each opcode by a run-time modulus and selects push, pop or bulk push; callers reach it
 * through dispatch. Slots at or above count hold null, because pop clears the slot it returns.
 */
package unnamed;

import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;

/**
 * Fixed-capacity stack whose operations are selected by opcode.
 */
public class ObjectStack2 implements Dispatcher2
{
    public final Object[] elements;
    public int count;

    public ObjectStack2(int capacity)
    {
        // Zero or negative capacity throws IllegalArgumentException, so the array always has at
        // least one slot.
        if (capacity <= 0)
        {
            throw new IllegalArgumentException(ReflectionHelper.decode("",
                    (short) (KeyProvider.key() ^ 0x47ac)));
        }
        this.elements = new Object[capacity];
    }

    private Object handle(int opcode, Object... args)
    {
        Object result = null;
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
            case 346:
            {
                // Push; reports whether there was room.
                Object value = (Object) args[0];
                int count = this.count;
                Object[] elements = this.elements;
                boolean pushed;
                // A full stack leaves count and contents unchanged and returns false; for example,
                // capacity 2 already holding two items rejects a third.
                if (count < elements.length)
                {
                    elements[count] = value;
                    pushed = true;
                    this.count = count + 1;
                }
                else
                {
                    pushed = false;
                }
                result = pushed;
                break;
            }
            case 431:
            {
                // Pop; null when empty.
                int count = this.count;
                if (count > 0)
                {
                    int c = count - 1;
                    Object[] elements = this.elements;
                    result = elements[c];
                    // Clearing the slot drops the stack's reference, so the popped object can be
                    // collected.
                    elements[c] = null;
                    this.count = count - 1;
                    break;
                }
                // An empty stack returns null, which callers cannot tell apart from a pushed null
                // that was popped.
                result = null;
                break;
            }
            case 495:
            {
                // Pushes up to size items while there is room.
                Object[] items = (Object[]) args[0];
                int size = (Integer) args[1];
                // size is clamped to the array length; a negative size pushes nothing.
                if (size > items.length)
                {
                    size = items.length;
                }
                for (int i = 0; i < size; i++)
                {
                    Object o = items[i];
                    int count = this.count;
                    Object[] elements = this.elements;
                    // Items beyond the free space are skipped without error: a stack of capacity 3
                    // holding 1 item takes the first 2 of 4 offered. This case returns null.
                    if (count < elements.length)
                    {
                        elements[count] = o;
                        this.count = count + 1;
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
