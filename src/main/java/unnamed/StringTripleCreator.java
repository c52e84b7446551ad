/*
 * A Parcelable.Creator that reads PortalCredentials from a safe-parcel encoded Parcel and creates
 * PortalCredentials arrays. createFromParcel and newArray both forward into one dispatcher. The
 * reading case walks the object's fields up to the end given by its header, keeps string fields 1,
 * 2 and 5, and skips all others. It then checks that the parcel ended where the header said.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.MersenneRandom;

public final class StringTripleCreator implements Parcelable.Creator {
    private Object dispatchCreate(int n, Object... args) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 576:
                Parcel parcel = (Parcel) args[0];
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // A field missing from the parcel keeps this initial literal.
                String firstValue = "";
                String secondValue = firstValue;
                String fifthValue = secondValue;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // A repeated field id overwrites the earlier value, so the last occurrence
                    // wins.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            firstValue = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondValue = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            fifthValue = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            // Unknown ids are skipped by their encoded size, so extra fields do
                            // not stop the read.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws a parse exception when the position does not equal the end reported by
                // the header.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor order differs from the field order: field 5 comes first, then
                // fields 1 and 2.
                return new PortalCredentials(fifthValue, firstValue, secondValue);
            case 1307:
                // The array length comes from the boxed size that newArray passes, and every
                // element starts as null.
                return new PortalCredentials[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return dispatchCreate(n, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchCreate(130201, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return (Object[]) dispatchCreate(86307, Integer.valueOf(i));
    }
}
