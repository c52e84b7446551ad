/*
 * A list entry that carries an index and answers the section check through a key-switched handler
 * whose only case returns true.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class SectionItem implements SectionMarker {
    public final int index;

    public SectionItem(int index) {
        this.index = index;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1178:
                return true;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public boolean isSection() {
        // The handler result is unboxed here. A key that reduces to anything but 1178 returns
        // null, which the Boolean unboxing turns into a NullPointerException.
        return (Boolean) handle(203053);
    }
}
