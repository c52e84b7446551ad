/*
 * Parcelable.Creator that rebuilds PendingCallback objects from a Parcel and allocates
 * PendingCallback arrays of a requested size; both interface methods route through dispatch, which
 * selects a case from pr modulo a value derived from MersenneRandom.randomInt() and returns null
 * when none matches.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.gcm.PendingCallback;

import app.reflect.MersenneRandom;

public final class PendingCallbackCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        return dispatch(30326, in);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatch(209557, size);
    }

    public Object dispatch(int pr, Object... o) {
        switch (pr % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 576:
                return new PendingCallback((Parcel) o[0]);
            case 1307:
                return new PendingCallback[((int) o[0])];
        }
        return null;
    }

}
