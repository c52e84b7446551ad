/*
 * Holds a Bundle and a RecordKey array and writes both into a Parcel. writeToParcel and dispatch
 * both route through writeFields. For remainder 2113 it opens a header, writes the Bundle as field
 * 1 and the array as field 2, then closes the header. Other remainders go to the superclass
 * dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcel extends ParcelableBase {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new BundleArrayCreator();
    public Bundle extras;
    public RecordKey[] items;

    public BundleParcel(Bundle bundle, RecordKey[] apiUsageStatss) {
        extras = bundle;
        items = apiUsageStatss;
    }

    private Object writeFields(int op, Object... args) {
        int r_op = op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (r_op) {
            case 2113:
                {
                    Parcel parcel = (Parcel) args[0];
                    int flags = (Integer) args[1];
                    // The value returned here is kept and handed to the closing call, so the
                    // header must be opened before the fields are written and closed after them.
                    int header = (Integer) ParcelWriter.parcelOp(187001, parcel);
                    ParcelWriter.writeBundle(parcel, 1, extras, false);
                    RecordKey[] itemsVal = items;
                    // The caller's parcel flags are passed along with the array as it is written.
                    ParcelWriter.parcelOp(108390, parcel, 2, itemsVal, flags, false);
                    ParcelWriter.parcelOp(51002, parcel, header);
                }
                return null;
        }
        return super.dispatch(r_op, args);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return writeFields(op, args);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        writeFields(157238, dest, flags);
    }
}
