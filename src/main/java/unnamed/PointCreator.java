/*
 * Parcelable creator for com.google.android.gms.maps.model.a. It reads two floats from a
 * safe-parcel encoded Parcel, builds the object from them, and allocates arrays of that type; both
 * Creator methods go through dispatch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.MersenneRandom;

public final class PointCreator implements Parcelable.Creator {
    public Object dispatch(int i, Object... args) {
        switch (i % (1897586716 ^ MersenneRandom.randomInt())) {
            case 576:
                // Both floats default to 0.0 when their field is absent from the parcel.
                float f = 0.0f;
                float f2 = 0.0f;
                Parcel parcel = (Parcel) args[0];
                int t = SafeParcelReader.t(parcel);
                while (parcel.dataPosition() < t) {
                    int m = SafeParcelReader.m(parcel);
                    int fieldId = SafeParcelReader.g(m);
                    // Id 2 fills f2 and id 3 fills f; any other id is skipped. The constructor
                    // takes f2 first, so the id 2 value is the first argument and the id 3 value
                    // the second.
                    if (fieldId == 2) {
                        f2 = SafeParcelReader.k(parcel, m);
                    } else if (fieldId != 3) {
                        SafeParcelReader.s(parcel, m);
                    } else {
                        f = SafeParcelReader.k(parcel, m);
                    }
                }
                // Called with the end value t after the loop stops.
                SafeParcelReader.f(parcel, t);
                return new com.google.android.gms.maps.model.a(f2, f);
            case 1307:
                // Returns an array of the requested length with null elements.
                return new com.google.android.gms.maps.model.a[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return dispatch(136576, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return (Object[]) dispatch(186182, Integer.valueOf(i));
    }
}
