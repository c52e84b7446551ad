/*
 * A parcelable result that pairs a Play services Status with an optional ScopeFlags payload.
 * writeToParcel and getStatus both go through dispatch. The writing case opens a header, writes
 * the status as field 1 and the payload as field 2, and then closes the header with the position
 * it got back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.reflect.MersenneRandom;

public final class StatusResult extends ParcelableBase implements StatusHolder {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ResultCreator();
    public final Status status;
    public final ScopeFlags payload;

    public StatusResult(Status status, ScopeFlags scopeFlags) {
        this.status = status;
        this.payload = scopeFlags;
    }

    public StatusResult(Status status) {
        // The payload defaults to null.
        this(status, null);
    }

    private Object dispatchParcelWrite(int n, Object... args) {
        int index = n % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 1:
                return this.payload;
            case 274:
                return this.status;
            case 2113:
                Parcel parcel = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                int headerPosition = ((Integer) ParcelWriter.parcelOp(187001, parcel)).intValue();
                // The status is read through getStatus and the payload through dispatch rather
                // than from the fields, so both writes use whatever those calls return.
                ParcelWriter.parcelOp(114763, parcel, 1, getStatus(), flags, false);
                ParcelWriter.parcelOp(114763, parcel, 2, (ScopeFlags) dispatch(42501), flags, false);
                ParcelWriter.parcelOp(51002, parcel, headerPosition);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchParcelWrite(n, args);
    }

    @Override
    public final Status getStatus() {
        // Returns whatever dispatch yields for this code, cast to Status. A result of another type
        // would throw ClassCastException.
        return (Status) dispatchParcelWrite(15149);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags are boxed explicitly because the writing case unboxes args[1] as an Integer.
        dispatchParcelWrite(4238, parcel, Integer.valueOf(i));
    }
}
