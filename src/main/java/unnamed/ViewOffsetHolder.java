/*
 * Stores two offsets, an end and a start, selected by an integer type, and answers codes that set,
 * reset or combine them. Type 1 always targets endIndex and any other type targets startIndex. The
 * views passed in are never read, and the constructor ignores its ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.reflect.MersenneRandom;

public class ViewOffsetHolder {
    /**
     * Written by updateOffsets and resetOffsets only when the type is 1.
     */
    public int endIndex;
    public int startIndex;

    public ViewOffsetHolder(ViewGroup viewGroup) {
    }

    /**
     * For example, a type of 1 with value 4 sets endIndex to 4, while types 0 and 2 both set
     * startIndex.
     */
    private void updateOffsets(View view, View view2, int i, int i2) {
        if (i2 == 1) {
            this.endIndex = i;
        } else {
            this.startIndex = i;
        }
    }

    private void resetOffsets(View view, int i) {
        if (i == 1) {
            this.endIndex = 0;
        } else {
            this.startIndex = 0;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        int i2 = i % (0x711ae01c ^ MersenneRandom.randomInt());
        if (i2 == 1) {
            // A bitwise OR, not a sum: end 4 and start 1 give 5, but end 3 and start 1 give 3.
            return this.endIndex | this.startIndex;
        }
        if (i2 == 2) {
            // Re-dispatches with type 0 appended, so this path always ends up writing startIndex.
            dispatch(82878, (View) objArr[0], (View) objArr[1], ((Integer) objArr[2]).intValue(), 0);
            return null;
        } else if (i2 == 3) {
            updateOffsets((View) objArr[0], (View) objArr[1], ((Integer) objArr[2]).intValue(), ((Integer) objArr[3]).intValue());
            return null;
        } else if (i2 == 4) {
            // Re-dispatches the reset with type 0, so it clears startIndex.
            dispatch(8505, (View) objArr[0], 0);
            return null;
        } else if (i2 != 5) {
            return null;
        } else {
            resetOffsets((View) objArr[0], ((Integer) objArr[1]).intValue());
            return null;
        }
    }
}
