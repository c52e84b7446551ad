/*
 * A Parcelable creator for MessengerCompat: it rebuilds one from a parcel's strong binder and
 * allocates MessengerCompat arrays, with both paths going through one seeded switch.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.iid.MessengerCompat;

import app.reflect.MersenneRandom;

public final class MessengerCompatCreator implements Parcelable.Creator {

    private Object createDispatch(final int seed, final Object... args) {
        switch (seed % (0x711ae01c^MersenneRandom.randomInt())) {
            case 0x240:
                // If the parcel holds a null binder, the result is null rather than a
                // MessengerCompat with no binder.
                final IBinder token = ((Parcel)args[0]).readStrongBinder();
                return token == null ? null : new MessengerCompat(token);
            case 0x51b:
                // newArray boxes the size, and the MessengerCompat[] of that length returned here
                // passes the Object[] cast in newArray.
                return new MessengerCompat[((Integer)args[0]).intValue()];
            default:
                return null;
        }

    }

    public Object dispatch(final int seed, final Object... args) {
        return createDispatch(seed, args);
    }

    @Override
    public final Object createFromParcel(final Parcel source) {
        return createDispatch(85576, source);
    }

    @Override
    public final Object[] newArray(final int size) {
        return (Object[]) createDispatch(128807, Integer.valueOf(size));
    }
}
