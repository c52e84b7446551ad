/*
 * Rebuilds LinkRequest objects from a Parcel in SafeParcel form and allocates LinkRequest arrays,
 * which is what Android's Parcelable.Creator contract asks for. createFromParcel and newArray each
 * hand a fixed code to invokeInternal. invokeInternal picks its branch from the code's remainder
 * modulo a value mixed from MersenneRandom.randomInt(), and unmatched codes yield null.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.MersenneRandom;

public final class LinkRequestCreator implements Parcelable.Creator {
    private Object invokeInternal(int i, Object... args) {
        Object result;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 576:
                Parcel in = (Parcel) args[0];
                // The returned end offset bounds the field loop. Fields are matched by id in
                // whatever order the parcel holds them.
                int end = SafeParcelReader.validateObjectHeader(in);
                // These defaults stand for any field the parcel leaves out: 0, null or false.
                int n = 0;
                IBinder iBinder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                StatusResult2 statusResult2 = null;
                while (in.dataPosition() < end) {
                    int m = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(m)) {
                        case 1:
                            n = SafeParcelReader.readInt(in, m);
                            break;
                        case 2:
                            iBinder = SafeParcelReader.readIBinder(in, m);
                            break;
                        case 3:
                            // The nested status is rebuilt through StatusResult2's own CREATOR.
                            statusResult2 = (StatusResult2) SafeParcelReader.createParcelable(in, m, StatusResult2.CREATOR);
                            break;
                        case 4:
                            firstFlag = SafeParcelReader.readBoolean(in, m);
                            break;
                        case 5:
                            secondFlag = SafeParcelReader.readBoolean(in, m);
                            break;
                        default:
                            // Unknown ids are skipped, so a parcel that carries extra fields still
                            // reads.
                            SafeParcelReader.skipUnknownField(in, m);
                            break;
                    }
                }
                // This checks that reading stopped exactly at the object's end offset.
                SafeParcelReader.ensureAtEnd(in, end);
                result = new LinkRequest(n, iBinder, statusResult2, firstFlag, secondFlag);
                break;
            case 1307:
                // A negative length throws NegativeArraySizeException.
                Object obj = new LinkRequest[((Integer) args[0]).intValue()];
                result = obj;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public Object invoke(int i, Object... args) {
        return invokeInternal(i, args);
    }

    @Override
    public final Object createFromParcel(Parcel p1) {
        return invokeInternal(38826, p1);
    }

    @Override
    public final Object[] newArray(int p1) {
        return (Object[]) invokeInternal(94807, Integer.valueOf(p1));
    }
}
