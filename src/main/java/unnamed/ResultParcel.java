/*
 * Parcelable wrapper holding a version number and an AccountSignInResult. writeToParcel routes
 * through a code-selected case that opens a header, writes the version as field 1 and the payload
 * as field 2, then closes the header. CREATOR holds a PairCreator, which builds instances back
 * from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public final class ResultParcel extends ParcelableBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new PairCreator();
    public final AccountSignInResult payload;
    public final int version;

    public ResultParcel(AccountSignInResult accountSignInResult) {
        // The one-argument form always uses version 1.
        this(1, accountSignInResult);
    }

    public ResultParcel(int version, AccountSignInResult payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        writeToParcelImpl(127488, new Object[]{parcel,flags});
    }

    private Object writeToParcelImpl(int opcode, Object... arguments) {
        int reducedOpcode = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedOpcode) {
            case 2113:
                Parcel parcel = (Parcel) arguments[0];
                int flags = (Integer) arguments[1];
                // The position returned here must be passed to the final Bitmask call, so the
                // header call and the closing call bracket both field writes.
                int headerPosition = (Integer) Bitmask.dispatchStatic(187001, parcel);
                Bitmask.dispatchStatic(208260, parcel, 1, version);
                Bitmask.dispatchStatic(114763, parcel, 2, payload, flags, false);
                Bitmask.dispatchStatic(51002, parcel, headerPosition);
                return null;
            default:
                // Unmatched remainders go to ParcelableBase.
                return super.dispatch(reducedOpcode, arguments);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... arguments) {
        return writeToParcelImpl(opcode, arguments);
    }
}
