/*
 * Static membership test: the case reached as 1 returns true when any array element matches value
 * according to ObjectHelper.objectOp, and returns false for a null or empty array. Every other id
 * returns null.
 */
package unnamed;

import app.reflect.MersenneRandom;

public abstract class ArrayUtils {

    public static Object contains(int methodId, Object... args) {
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Object[] array = (Object[]) args[0];
                Object value = (Object) args[1];
                int size = array != null ? array.length : 0;
                int index = -1;
                for (int i = 0; i < size; i++) {
                    if ((Boolean) ObjectHelper.objectOp(110501, array[i], value)) {
                        index = i;
                        break;
                    }
                }
                return index >= 0;
        }
        return null;
    }
}
