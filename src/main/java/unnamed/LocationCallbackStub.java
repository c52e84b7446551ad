/*
 * Receives location callbacks over a binder. The constructor hands BinderStub a descriptor string.
 * transactDispatch reads the incoming parcel and calls onLocationResult or onLocationAvailability
 * depending on the transaction code. asInterface turns an IBinder into a LocationUpdateListener:
 * it reuses an object in the same process when one is registered under the descriptor, and
 * otherwise wraps the binder in a LocationServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DeviceProbe;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.Seeds;

public abstract class LocationCallbackStub extends BinderStub implements LocationUpdateListener {
    public LocationCallbackStub() {
        // The descriptor is produced by DeviceProbe.decodeText from two seed-derived shorts.
        super(DeviceProbe.decodeText("", (short) (Seeds.seedInt() ^ 0x45d), (short) (Seeds.seedInt() ^ 0x3dd2)));
    }

    private Object transactDispatch(int i, Object... objArr) {
        // The reduced key is kept, because the default case passes it on.
        int key = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (key) {
            case 1:
                int transactionCode = ((Integer) objArr[0]).intValue();
                Parcel parcel = (Parcel) objArr[1];
                Parcel parcel2 = (Parcel) objArr[2];
                ((Integer) objArr[3]).intValue();
                // code 1 delivers a location result, code 2 an availability change
                boolean handled = true;
                // Code 1 reads a LocationResult and code 2 a LocationAvailability; any other code,
                // for example 3, leaves handled false.
                if (transactionCode != 1) {
                    if (transactionCode != 2) {
                        handled = false;
                    } else {
                        // The object is read from the incoming parcel through
                        // ParcelHelper.parcelIo, using the type's CREATOR.
                        onLocationAvailability((LocationAvailability) (Parcelable) ParcelHelper.parcelIo(80752, parcel, LocationAvailability.CREATOR));
                    }
                } else {
                    onLocationResult((LocationResult) (Parcelable) ParcelHelper.parcelIo(80752, parcel, LocationResult.CREATOR));
                }
                // Returned boxed: true only for codes 1 and 2.
                return handled;
            default:
                // Any other remainder goes to BinderStub's dispatch with the already-reduced key,
                // not the original op number.
                return super.dispatch(key, objArr);
        }
    }

    public static Object asInterface(int i, Object... objArr) {
        Object obj;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 8:
                IBinder iBinder = (IBinder) objArr[0];
                // A null binder yields null instead of a proxy.
                if (iBinder == null) {
                    return null;
                }
                // decodes the interface descriptor
                short newSeed = (short) (SeedMixer.newSeed() ^ 0xffffdb83);
                short newSeed2 = (short) (SeedMixer.newSeed() ^ 0xffff97ad);
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                while (charCursor.hasMore()) {
                    int ch = charCursor.nextChar();
                    CharCodec codec = CharCodec.select(ch);
                    // Each character's codec offset is shifted by newSeed2, minus newSeed and its
                    // own index, before CharCodec turns it back into a code point.
                    codes[i2] = codec.decode(codec.offset(ch) - (newSeed + i2) + newSeed2);
                    i2++;
                }
                // queryLocalInterface returns an implementation only when one in this process was
                // attached under that descriptor.
                IInterface localInterface = iBinder.queryLocalInterface(new String(codes, 0, i2));
                if (localInterface instanceof LocationUpdateListener) {
                    obj = (LocationUpdateListener) localInterface;
                } else {
                    // Any other binder is wrapped in a LocationServiceProxy.
                    obj = new LocationServiceProxy(iBinder);
                }
                return obj;
            default:
                return null;
        }
    }

    @Override // unnamed.BinderStub
    public Object dispatch(int i, Object... objArr) {
        return transactDispatch(i, objArr);
    }
}
