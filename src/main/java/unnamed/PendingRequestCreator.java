/*
 * Parcelable.Creator for ConnectionRequest. createFromParcel and newArray route through
 * handleParcel, whose id remainder picks between reading a parcel and allocating an array. Fields
 * are read until the data position reaches the bound returned by t. Fields 1 to 6 fill an int, a
 * RequestPayload, a binder, a PendingIntent and two more binders, and any other field number is
 * passed to s.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.MersenneRandom;

public final class PendingRequestCreator implements Parcelable.Creator {
    private Object handleParcel(int id, Object...data) {
        switch (id % (0x711ae01c ^ MersenneRandom.value())) {
            case 576: {
                Parcel parcel2 = (Parcel) data[0];
                int i = SafeParcelReader.t(parcel2);
                // Defaults to 1 when field 1 is absent; the other slots stay null unless their
                // field appears.
                int i1 = 1;
                RequestPayload requestPayload = null;
                IBinder iBinder = null;
                PendingIntent pendingIntent = null;
                IBinder iBinder2 = null;
                IBinder iBinder3 = null;
                while (parcel2.dataPosition() < i) {
                    int i2 = SafeParcelReader.m(parcel2);
                    // Each field number selects its slot, and a repeated field overwrites the
                    // earlier one. For example, two field-3 entries leave the second binder.
                    switch (SafeParcelReader.g(i2)) {
                        case 1:
                            i1 = SafeParcelReader.o(parcel2, i2);
                            break;
                        case 2:
                            requestPayload = (RequestPayload) SafeParcelReader.b(parcel2, i2, RequestPayload.CREATOR);
                            break;
                        case 3:
                            iBinder = SafeParcelReader.n(parcel2, i2);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) SafeParcelReader.b(parcel2, i2, PendingIntent.CREATOR);
                            break;
                        case 5:
                            iBinder2 = SafeParcelReader.n(parcel2, i2);
                            break;
                        case 6:
                            iBinder3 = SafeParcelReader.n(parcel2, i2);
                            break;
                        default:
                            SafeParcelReader.s(parcel2, i2);
                            break;
                    }
                }
                SafeParcelReader.f(parcel2, i);
                // Constructor arguments follow the field order 1 to 6.
                return new ConnectionRequest(i1, requestPayload, iBinder, pendingIntent, iBinder2, iBinder3);
            }
            case 1307:
                // Allocates an array of the requested size for newArray.
                return new ConnectionRequest[((int) data[0])];
            default:
                return null;
        }
    }

    public Object invoke(int fake_method, Object...args) {
        return handleParcel(fake_method, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object) handleParcel(179076, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) handleParcel(96932, size);
    }
}
