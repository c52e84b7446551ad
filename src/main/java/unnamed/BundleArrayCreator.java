package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.MersenneRandom;

public final class BundleArrayCreator implements Parcelable.Creator {
    private Object dispatch(int selector, Object ... args) {
        Object result = null;
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default:
                break;
            case 576:
                Parcel parcel = (Parcel) (args[0]);
                int end = SafeParcelReader.t(parcel);
                Bundle bundle = null;
                RecordKey[] keys = null;

                // Read fields by id, skipping unknown ones
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.m(parcel);
                    switch (SafeParcelReader.g(header)) {
                        case 1:
                            bundle = SafeParcelReader.a(parcel, header);
                            break;
                        case 2:
                            keys = (RecordKey[]) SafeParcelReader.d(parcel, header, RecordKey.CREATOR);
                            break;
                        default:
                            SafeParcelReader.s(parcel, header);
                            break;
                    }
                }

                SafeParcelReader.f(parcel, end);
                result = new BundleParcel(bundle, keys);
                break;
            case 1307:
                int size = (int) (args[0]);
                result = new BundleParcel[size];
                break;
        }
        return result;
    }

    public Object invoke(int selector, Object ... args) {
        return dispatch(selector, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return (Object)dispatch(189701, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) dispatch(50182, size);
    }
}
