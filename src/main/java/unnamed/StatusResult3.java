/*
 * A Parcelable ApiResult holding one Status, with EMPTY wrapping Status.e and CREATOR building
 * instances. getStatus and writeToParcel route through dispatch, and other reduced keys go on to
 * ParcelableBase.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

import com.google.android.gms.common.api.Status;

public final class StatusResult3 extends ParcelableBase implements ApiResult {
    public static final StatusResult3 EMPTY = new StatusResult3(Status.e);
    public static final Parcelable.Creator<StatusResult3> CREATOR
            = new StatusCreator();


    public final Status status;

    public StatusResult3(Status paramStatus) {
        this.status = paramStatus;
    }

    @Override
    public Object dispatch(int opCode, Object... parms) {
        int opKey = (opCode % (0x711ae01c ^ MersenneRandom.randomInt()));

        switch (opKey) {
            case 2113: {
                Parcel paramParcel = (Parcel) parms[0];
                int paramInt = (Integer) parms[1];
                // The int from ParcelWriter op 187001 is held and handed to op 51002 after the
                // Status write. That write passes 1, the Status, the caller's flags and false. The
                // three calls must stay in this order.
                int i = (int) ParcelWriter.parcelOp(187001, paramParcel);
                // The status is fetched through getStatus, which itself goes through dispatch,
                // rather than by reading the field directly.
                Status localStatus = getStatus();
                ParcelWriter.parcelOp(114763, paramParcel,
                        1, localStatus, paramInt, false);
                ParcelWriter.parcelOp(51002, paramParcel, i);

            } break;
            case 274:
                return status;

            default: return super.dispatch(opKey, parms);
        }
        return null;
    }

    @Override
    public final Status getStatus() {
        // The cast needs the reduced key to land on case 274. Any other remainder returns null or
        // whatever ParcelableBase's dispatch gives.
        return (Status) dispatch(149024);
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt) {
        dispatch(76488, paramParcel, paramInt);
    }
}
