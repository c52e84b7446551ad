/*
 * Walks the distinct keys of a BitmapIndex in slot order on behalf of KeySet. position counts the
 * slots already returned, and hasNext compares it with a count fetched from the index. Each step
 * reads the slot word from the index's bits array, keeps its low five bits as the key's first
 * position, resolves that position to a TypeKey and advances. Every access to the index goes
 * through BitmapIndex.dispatchAccess.
 */
package unnamed;

import java.util.Iterator;

import app.reflect.MersenneRandom;

public class KeyIterator
implements Iterator {
    public final KeySet keySet;
    public int position;

    public KeyIterator(KeySet keySet) {
        this.keySet = keySet;
        this.position = 0;
    }

    private Object dispatchKey(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1077: {
                return this.position < (Integer)Index.BitmapIndex.dispatchAccess(63768, new Object[]{this.keySet.bitmapIndex});
            }
            case 1311: {
                return (TypeKey)this.dispatch(85001, new Object[0]);
            }
            case 1: {
                // position is read, then incremented, so each call consumes exactly one slot.
                TypeKey key = (TypeKey)Index.BitmapIndex.dispatchAccess(112645, new Object[]{this.keySet.bitmapIndex, ((int[])Index.BitmapIndex.dispatchAccess(136019, new Object[]{this.keySet.bitmapIndex}))[this.position++] & 0x1F});
                return key;
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return (Boolean)this.dispatchKey(126452, new Object[0]);
    }

    @Override
    public Object next() {
        return this.dispatchKey(71436, new Object[0]);
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchKey(id, args);
    }
}
