/*
 * Creator that rebuilds LatLng values from a safe-parcel stream and allocates LatLng arrays. Both
 * Parcelable.Creator methods go through createLatLng. Remainder 576 reads a parcel, remainder 1307
 * makes an array of the given size, and any other remainder returns null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    private Object createLatLng(int op, Object... args) {
        switch (op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 576:
                {
                    Parcel parcel = (Parcel) args[0];
                    // Returns the end position of this object's data; fields are read until the
                    // parcel position reaches it.
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // A coordinate whose field is absent from the parcel stays 0.0.
                    double lat = 0.0;
                    double lng = 0.0;
                    while (parcel.dataPosition() < endPos) {
                        int header = SafeParcelReader.readHeader(parcel);
                        int field = SafeParcelReader.getFieldId(header);
                        // Field 2 is the latitude and field 3 the longitude. Unknown ids are
                        // skipped by the size in their header, so extra fields do not derail
                        // reading. A repeated id overwrites the earlier value.
                        if (field != 2) {
                            if (field != 3) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                lng = SafeParcelReader.readDouble(parcel, header);
                            }
                        } else {
                            lat = SafeParcelReader.readDouble(parcel, header);
                        }
                    }
                    // Throws if reading ran past the end position or stopped short of it.
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    return new LatLng(lat, lng);
                }
            case 1307:
                {
                    int size = (Integer) args[0];
                    return new LatLng[size];
                }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return createLatLng(op, args);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createLatLng(151451, source);
    }

    @Override
    public final Object[] newArray(int size) {
        // The cast expects an array. If the remainder matched no case, the result is null and
        // newArray returns null.
        return (Object[]) createLatLng(152182, size);
    }
}
