/*
 * Rebuilds IntentResult objects from parcels for Android's Parcelable machinery. createFromParcel
 * and newArray each pass a fixed id to handleCreate. Its reduced id picks either the
 * field-by-field read (576) or a new array (1307); other remainders return null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link IntentResult} objects from parcels.
 */
public final class IntentExtraCreator implements Parcelable.Creator {

  private Object handleCreate(int messageid, Object... params) {
    Object result;
    switch (messageid % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 576:
      {
        Parcel parcel = (Parcel) params[0];
        // The returned end position bounds the loop, and fields are read in whatever order they
        // appear before it.
        int size = SafeParcelReader.t(parcel);
        int resultCode = 0;
        Intent data = null;
        int returnCode = 0;
        while (parcel.dataPosition() < size) {
          int read = SafeParcelReader.m(parcel);
          // Field id 1 is the result code, 2 the return code and 3 an Intent; unknown ids are
          // skipped with s, so absent fields keep 0 or null.
          switch (SafeParcelReader.g(read)) {
            case 1:
              resultCode = SafeParcelReader.o(parcel, read);
              break;
            case 2:
              returnCode = SafeParcelReader.o(parcel, read);
              break;
            case 3:
              data = (Intent) SafeParcelReader.b(parcel, read, Intent.CREATOR);
              break;
            default:
              SafeParcelReader.s(parcel, read);
              break;
          }
        }
        // Called with the end position once every field up to it has been consumed.
        SafeParcelReader.f(parcel, size);
        result = new IntentResult(resultCode, returnCode, data);
        break;
      }
      case 1307:
        // The boxed size becomes the array length; a negative size throws
        // NegativeArraySizeException.
        result = new IntentResult[((Integer) params[0]).intValue()];
        break;
      default:
        return null;
    }
    return result;
  }

  public Object dispatch(int messageid, Object... params) {
    return handleCreate(messageid, params);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return handleCreate(153576, parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return (Object[]) handleCreate(152182, size);
  }
}
