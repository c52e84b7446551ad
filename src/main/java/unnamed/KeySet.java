/*
 * Presents a BitmapIndex's keys as a java.util.Set. iterator hands out a fresh KeyIterator over
 * the same index, and size asks the index for its count through BitmapIndex.dispatchAccess.
 * contains and the other queries fall back to AbstractSet, which scans that iterator, and add
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

import app.reflect.MersenneRandom;

public class KeySet
extends AbstractSet {
    public final Index.BitmapIndex bitmapIndex;

    public KeySet(Index.BitmapIndex bitmapIndex) {
        this.bitmapIndex = bitmapIndex;
    }

    private Object dispatchKeys(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1197: {
                return new KeyIterator(this);
            }
            case 1901: {
                return (Integer)Index.BitmapIndex.dispatchAccess(63768, new Object[]{this.bitmapIndex});
            }
        }
        return null;
    }

    @Override
    public Iterator iterator() {
        return (Iterator)this.dispatchKeys(22447, new Object[0]);
    }

    @Override
    public int size() {
        return (Integer)this.dispatchKeys(78401, new Object[0]);
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchKeys(id, args);
    }
}
