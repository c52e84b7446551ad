/*
 * Parcelable.Creator that rebuilds LocationResult objects. createFromParcel and newArray both
 * route through handleParcel, whose id remainder selects either reading a parcel or allocating an
 * array.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import app.reflect.MersenneRandom;

public final class LocationResultCreator implements Parcelable.Creator {

    private Object handleParcel(int id, Object ...data) {
        switch (id % (0x711ae01c ^ MersenneRandom.value())) {
            case 576: {
                Parcel parcel2 = (Parcel) data[0];
                int i = SafeParcelReader.t(parcel2);
                // LocationResult.b is the value used when the parcel has no field numbered 1.
                List list = LocationResult.b;
                // Reads fields until the data position reaches the bound returned by t. A field
                // numbered 1 replaces the list through e with Location.CREATOR; any other field is
                // passed to s.
                while (parcel2.dataPosition() < i) {
                    int i2 = SafeParcelReader.m(parcel2);
                    if (SafeParcelReader.g(i2) != 1) {
                        SafeParcelReader.s(parcel2, i2);
                    } else {
                        list = SafeParcelReader.e(parcel2, i2, Location.CREATOR);
                    }
                }
                SafeParcelReader.f(parcel2, i);
                return new LocationResult(list);
            }
            case 1307:
                // Allocates an array of the requested size.
                return new LocationResult[((int) data[0])];
            default:
                // Any other remainder returns null.
                return null;
        }
    }

    public Object invoke(int fake_method, Object ...args) {
        return handleParcel(fake_method, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object) handleParcel(198201, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) handleParcel(167057, size);
    }
}
