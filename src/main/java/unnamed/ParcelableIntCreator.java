package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.MersenneRandom;

public final class ParcelableIntCreator
implements Parcelable.Creator {
    private Object create(int n, Object... objectArray) {
        Object object;
        switch (n % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 576: {
                Parcel parcel = (Parcel)objectArray[0];
                int n2 = SafeParcelReader.t(parcel);
                int n3 = 0;
                while (parcel.dataPosition() < n2) {
                    int n4 = SafeParcelReader.m(parcel);
                    if (SafeParcelReader.g(n4) != 2) {
                        SafeParcelReader.s(parcel, n4);
                        continue;
                    }
                    n3 = SafeParcelReader.o(parcel, n4);
                }
                SafeParcelReader.f(parcel, n2);
                return new ModeValue(n3);
            }
            case 1307: {
                object = new ModeValue[((Integer)objectArray[0]).intValue()];
                return object;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.create(n, objectArray);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return this.create(72826, new Object[]{parcel});
    }

    @Override
    public final Object[] newArray(int n) {
        return (Object[])this.create(52307, new Object[]{n});
    }
}
