/*
 * Binder stub that, when its first argument is 1, reads a StatusResult from the incoming parcel
 * and passes it to onResult; other numbered calls go to BinderStub3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

public abstract class ParcelableHolder extends BinderStub3 implements ServiceCallback2 {
    public ParcelableHolder() {
        super(LibraryGuard.decode("",
                (short) (RandomSource.randomInt() ^ 0xffffaa03)));
    }

    private Object handleParcel(int id, Object... params) {
        int key = id % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (key) {
            case 1:
                int cc = (Integer) params[0];
                Parcel parcel1 = (Parcel) params[1];
                Parcel parcel2 = (Parcel) params[2];
                ((Integer) params[3]).intValue();
                if (cc != 1) {
                    // Any first argument other than 1 returns false and leaves both parcels
                    // untouched.
                    return false;
                }

                // The StatusResult is read from the first parcel only, and nothing is written to
                // the second.
                this.onResult((StatusResult) (Parcelable) ParcelHelper.parcelIo(80752, parcel1, StatusResult.CREATOR));
                return true;
            default:
                // The already-reduced remainder, not the original id, is what the superclass
                // receives.
                return super.invoke(key, params);
        }
    }

    @Override
    public Object invoke(int id, Object... params) {
        return handleParcel(id, params);
    }
}
