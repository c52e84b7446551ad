/*
 * Writes a version code, a StatusResult2 and a ResolutionInfo into a Parcel as numbered fields,
 * and CREATOR reads them back. writeToParcel sends the parcel and flags into dispatch. The writing
 * case opens a header, writes fields 1 to 3 and then closes the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public final class ParcelableConnectionResult extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableConnectionResult> CREATOR = new ConnectionResultCreator();
    public final int versionCode;
    public final StatusResult2 connectionResult;
    public final ResolutionInfo resolution;

    public ParcelableConnectionResult(int i, StatusResult2 statusResult2, ResolutionInfo resolutionInfo) {
        this.versionCode = i;
        this.connectionResult = statusResult2;
        this.resolution = resolutionInfo;
    }

    public ParcelableConnectionResult(StatusResult2 statusResult2, ResolutionInfo resolutionInfo) {
        // Sets version 1 and a null resolution. The ResolutionInfo argument is not stored.
        this(1, statusResult2, null);
    }

    public ParcelableConnectionResult(int i) {
        // The int argument is not used. The result wraps StatusResult2(8, null) with no
        // resolution.
        this(new StatusResult2(8, null), null);
    }

    private Object dispatchParcelWrite(int n, Object... args) {
        int index = n % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 1:
                return this.connectionResult;
            case 2:
                return this.resolution;
            case 2113:
                Parcel parcel = (Parcel) args[0];
                // flags arrives as a boxed Integer, because writeToParcel passes the int i through
                // varargs, which autoboxes it.
                int flags = ((Integer) args[1]).intValue();
                // The returned position is handed to the closing call after the fields, so that
                // call can finish the header it opened.
                int headerPosition = ((Integer) ParcelWriter.parcelOp(187001, parcel)).intValue();
                ParcelWriter.parcelOp(208260, parcel, 1, this.versionCode);
                // Fields 2 and 3 are written with the caller's flags and with false as the last
                // argument.
                ParcelWriter.parcelOp(114763, parcel, 2, this.connectionResult, flags, false);
                ParcelWriter.parcelOp(114763, parcel, 3, this.resolution, flags, false);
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
    public final void writeToParcel(Parcel parcel, int i) {
        dispatchParcelWrite(70113, parcel, i);
    }
}
