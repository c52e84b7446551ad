/*
 * Rebuilds ResultParcel objects from a Parcel in the SafeParcelable format and creates typed
 * arrays of them for the Parcelable.Creator contract. Both entry points pass request codes to
 * invoke, whose switch runs either the field-by-field reader or the array allocation.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PairCreator implements Parcelable.Creator {

    private Object invoke(int rq, Object... vl) {
        Object mx;
        switch (rq % (0x711ae01c ^ MersenneRandom.seed())) {
            case 576: {
                Parcel parcel = (Parcel) vl[0];
                // Reads the object header and returns the position where this object's data ends;
                // the loop below reads fields until it reaches that position.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                AccountSignInResult result = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Field 1 is the int code and field 2 is a nested AccountSignInResult. Any
                    // other id is skipped, so unknown fields do not stop the read. A missing field
                    // keeps its default, 0 or null.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            result = (AccountSignInResult) SafeParcelReader.createParcelable(parcel, header, AccountSignInResult.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws if reading stopped anywhere other than the recorded end position.
                SafeParcelReader.ensureAtEnd(parcel, end);
                mx = new ResultParcel(code, result);
                break;
            }
            case 1307:
                // Returns an array of the requested size with every slot null.
                mx = new ResultParcel[((Integer) vl[0]).intValue()];
                break;
            default:
                return null;
        }
        return mx;
    }

    public Object dispatch(int rq, Object... vl) {
        return invoke(rq, vl);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) invoke(4826, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) invoke(86307, size);
    }

}
