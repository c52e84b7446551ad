/*
 * Rebuilds StreetViewPanoramaCamera objects from a Parcel and allocates arrays of them for the
 * Parcelable.Creator contract. createFromParcel and newArray both call createObject with a
 * selector, and invoke exposes the same routing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import app.reflect.MersenneRandom;

public final class StreetViewCameraCreator
        implements Parcelable.Creator
{
    private Object createObject(int createMarker, Object ... args) {
        // The remainder depends on MersenneRandom.randomInt; a remainder other than 576 or 1307
        // returns null.
        switch (createMarker % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 576:
                Parcel parcel = (Parcel) args[0];
                // Returns the end position of this object in the parcel, which bounds the loop;
                // fields never seen stay at 0.0.
                int i = SafeParcelReader.validateObjectHeader(parcel);
                float f1 = 0.0F;
                float f2 = 0.0F;
                float f3 = 0.0F;
                while (parcel.dataPosition() < i) {
                    int j = SafeParcelReader.readHeader(parcel);
                    // Field ids 2, 3 and 4 become the three constructor floats in that order. Any
                    // other id is skipped by its recorded length, so unknown fields do not break
                    // parsing.
                    switch (SafeParcelReader.getFieldId(j)) {
                        case 2:
                            f1 = SafeParcelReader.readFloat(parcel, j);
                            break;

                        case 3:
                            f2 = SafeParcelReader.readFloat(parcel, j);
                            break;

                        case 4:
                            f3 = SafeParcelReader.readFloat(parcel, j);
                            break;

                        default:
                            SafeParcelReader.skipUnknownField(parcel, j);
                            break;
                    }
                }
                // Throws if reading did not stop exactly at the end position.
                SafeParcelReader.ensureAtEnd(parcel, i);
                return new StreetViewPanoramaCamera(f1, f2, f3);
            case 1307:
                // The int from newArray arrives boxed as an Integer and becomes the array length.
                int size = ((Integer) args[0]).intValue();
                return new StreetViewPanoramaCamera[size];
        }
        return null;
    }

    public Object invoke(int createMarker, Object ... args) {
        return createObject(createMarker, args);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createObject(162076, parcel);
    }

    @Override
    public final Object[] newArray(int oldPosition) {
        return (Object[]) createObject(156432, oldPosition);
    }
}
