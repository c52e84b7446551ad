/*
 * Immutable Parcelable carrying six boolean flags set once in the constructor. writeToParcel
 * routes into writeFlags, which reads each flag back through dispatch and writes them as fields 1
 * to 6 between an opening and a closing ParcelWriter call. The static CREATOR, a SixFlagsCreator,
 * is the field the platform uses to rebuild instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

/**
 * Parcelable holder of six boolean flags.
 */
public final class ScopeFlags extends ParcelableBase {
    public static final Parcelable.Creator<ScopeFlags>
            CREATOR = new SixFlagsCreator();

    public final boolean wifiEnabled;
    public final boolean bluetoothEnabled;
    public final boolean gpsEnabled;
    public final boolean nfcEnabled;
    public final boolean cameraEnabled;
    public final boolean micEnabled;

    /**
     * Initializes a ScopeFlags object with the given flags.
     */
    public ScopeFlags(
            boolean wifiEnabled,
            boolean bluetoothEnabled,
            boolean gpsEnabled,
            boolean nfcEnabled,
            boolean cameraEnabled,
            boolean micEnabled) {

        this.wifiEnabled = wifiEnabled;
        this.bluetoothEnabled = bluetoothEnabled;
        this.gpsEnabled = gpsEnabled;
        this.nfcEnabled = nfcEnabled;
        this.cameraEnabled = cameraEnabled;
        this.micEnabled = micEnabled;
    }

    /** Returns a single flag or writes all flags to a parcel, depending on the token. */
    private Object writeFlags(int token, Object... args) {
        // The token is reduced modulo a value built from MersenneRandom.randomInt() before the
        // case is chosen.
        token = token % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (token) {
            // The single-flag cases follow a different order from the fields: 1 mic, 2 gps, 3 nfc,
            // 4 wifi, 5 camera, 6 bluetooth.
            case 1:
                return micEnabled;
            case 2:
                return gpsEnabled;
            case 3:
                return nfcEnabled;
            case 4:
                return wifiEnabled;
            case 5:
                return cameraEnabled;
            case 6:
                return bluetoothEnabled;
            case 2113:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                // The position returned here is handed back to the closing call after the six
                // writes, so every write must sit between the two calls.
                int pos = (Integer) ParcelWriter.parcelOp(187001, dest);
                // Each flag is read through dispatch instead of from its field and written under
                // its own id, so swapping tokens or ids changes which value lands under which id.
                boolean flag =
                        (Boolean) dispatch(172129);
                ParcelWriter.parcelOp(108378, dest, 1,
                        flag);
                flag = (Boolean) dispatch(127506);
                ParcelWriter.parcelOp(108378, dest, 2,
                        flag);
                flag = (Boolean) dispatch(17002);
                ParcelWriter.parcelOp(108378, dest, 3,
                        flag);
                flag = (Boolean) dispatch(42503);
                ParcelWriter.parcelOp(108378, dest, 4,
                        flag);
                flag = (Boolean) dispatch(165755);
                ParcelWriter.parcelOp(108378, dest, 5,
                        flag);
                flag = (Boolean) dispatch(161501);
                ParcelWriter.parcelOp(108378, dest, 6,
                        flag);

                ParcelWriter.parcelOp(51002, dest, pos);
                return null;
            default:
                // Tokens that match no case go to ParcelableBase's dispatch.
                return super.dispatch(token, args);
        }
    }

    @Override
    public final void writeToParcel(
            Parcel dest,
            int flags) {

        // Hands the parcel and flags to writeFlags under a fixed token.
        writeFlags(148738, dest, flags);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        // Shared with writeFlags' own per-flag reads, which call back in here while a parcel is
        // being written.
        return writeFlags(token, args);
    }
}
