/*
 * Static accessors for MotionEvent data, chosen by a dispatch code. Each case casts the event from
 * index 0 and, where needed, an int from index 1, and returns the answer boxed; remainders outside
 * 1 to 6 return null.
 */
package unnamed;

import android.view.MotionEvent;

import app.reflect.MersenneRandom;

public abstract class MotionEventUtil {
    public static Object getMotionEventValue(int i, Object... objArr) {
        Object value;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Turns a pointer id into its current index in this event; the Integer argument is
                // unboxed for the call.
                value = ((MotionEvent) objArr[0]).findPointerIndex((Integer) objArr[1]);
                break;
            case 2:
                // Index of the pointer that caused this down or up action.
                value = ((MotionEvent) objArr[0]).getActionIndex();
                break;
            case 3:
                value = ((MotionEvent) objArr[0]).getPointerId((Integer) objArr[1]);
                break;
            case 4:
                // Coordinates are read for a pointer index, not a pointer id, so a caller holding
                // an id must first convert it with case 1.
                value = ((MotionEvent) objArr[0]).getX(((Integer) objArr[1]).intValue());
                break;
            case 5:
                value = ((MotionEvent) objArr[0]).getY(((Integer) objArr[1]).intValue());
                break;
            case 6: {
                MotionEvent event = (MotionEvent) objArr[0];
                int source = (Integer) objArr[1];
                // true when the event comes from all bits of the given source
                value = (event.getSource() & source) == source;
                break;
            }
            default:
                return null;
        }
        return value;
    }
}
