/*
 * Base for Parcelable types that answers describeContents with zero, reached through an opcode
 * switch whose divisor is computed at runtime.
 */
package unnamed;

import android.os.Parcelable;

import app.reflect.MersenneRandom;

public abstract class ParcelableBase implements Parcelable {
    private Object describeDefault(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 642:
                return 0;
            default:
                return null;
        }
    }

    @Override
    public final int describeContents() {
        // The cast unboxes the switch result, so it relies on the zero-returning case being taken.
        return (Integer) describeDefault(145142);
    }

    public Object dispatch(int opcode, Object... params) {
        return describeDefault(opcode, params);
    }
}
