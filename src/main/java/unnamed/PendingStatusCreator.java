/*
 * Reads StatusResult2 objects from a Parcel in SafeParcel form and allocates StatusResult2 arrays,
 * as Android's Parcelable.Creator contract requires. createFromParcel and newArray pass fixed
 * codes to invokeInternal. invokeInternal selects a branch by the code's remainder modulo a value
 * mixed from MersenneRandom.randomInt() and returns null for any other remainder.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.MersenneRandom;

public final class PendingStatusCreator implements Parcelable.Creator {
    private Object invokeInternal(int i, Object... args) {
        Object result;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 576:
                Parcel in = (Parcel) args[0];
                // The header gives the end offset. Fields may arrive in any order and are matched
                // by their id.
                int end = SafeParcelReader.validateObjectHeader(in);
                // Any field the parcel leaves out stays at 0 or null.
                int secondInt = 0;
                PendingIntent resolution = null;
                String status = null;
                int firstInt = 0;
                while (in.dataPosition() < end) {
                    int m = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(m)) {
                        case 1:
                            firstInt = SafeParcelReader.readInt(in, m);
                            break;
                        case 2:
                            secondInt = SafeParcelReader.readInt(in, m);
                            break;
                        case 3:
                            // The resolution is rebuilt with PendingIntent's own CREATOR.
                            resolution = (PendingIntent) SafeParcelReader.createParcelable(in, m, PendingIntent.CREATOR);
                            break;
                        case 4:
                            status = SafeParcelReader.createString(in, m);
                            break;
                        default:
                            // Unrecognised ids are skipped rather than failing the read.
                            SafeParcelReader.skipUnknownField(in, m);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                // The constructor takes firstInt, secondInt, resolution and status, in the order
                // of ids 1 to 4.
                result = new StatusResult2(firstInt, secondInt, resolution, status);
                break;
            case 1307:
                Object obj = new StatusResult2[((Integer) args[0]).intValue()];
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
        return invokeInternal(136576, p1);
    }

    @Override
    public final Object[] newArray(int p1) {
        return (Object[]) invokeInternal(101182, Integer.valueOf(p1));
    }
}
