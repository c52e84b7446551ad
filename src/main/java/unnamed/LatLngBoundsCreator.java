/*
 * Parcelable.Creator that rebuilds LatLngBounds from a SafeParcel-encoded parcel. createFromParcel
 * and newArray both go through dispatchParcel, which reads tagged fields up to the object's end
 * position and then builds the bounds from the two corners it found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.reflect.MersenneRandom;

public final class LatLngBoundsCreator implements Parcelable.Creator {
  private Object dispatchParcel(int selector, Object... callArgs) {
    int opcode = selector % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (opcode) {
      case 576:
        Parcel parcel = (Parcel) callArgs[0];
        LatLng sw = null;
        LatLng ne = null;
        // end marks where this object's data stops. The loop below reads fields only while the
        // parcel position is below it.
        int end = SafeParcelReader.t(parcel);

        while (parcel.dataPosition() < end) {
          int header = SafeParcelReader.m(parcel);
          // Field 2 feeds the first constructor argument (southwest) and field 3 the second
          // (northeast). Any other field number takes the default branch. A corner that never
          // appears stays null when the bounds are built.
          switch (SafeParcelReader.g(header)) {
            case 2:
              sw = (LatLng) SafeParcelReader.b(parcel, header, LatLng.CREATOR);
              break;
            case 3:
              ne = (LatLng) SafeParcelReader.b(parcel, header, LatLng.CREATOR);
              break;
            default:
              SafeParcelReader.s(parcel, header);
          }
        }

        SafeParcelReader.f(parcel, end);
        return (Object) new LatLngBounds(sw, ne);

      case 1307:
        // newArray returns a LatLngBounds array of the requested length with every slot null.
        return new LatLngBounds[((Integer) callArgs[0]).intValue()];

      default:
        return null;
    }
  }

  public Object dispatch(int selector, Object... callArgs) {
    return dispatchParcel(selector, callArgs);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return (Object) dispatchParcel(40951, parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return (Object[]) dispatchParcel(67182, size);
  }
}
