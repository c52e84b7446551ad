/*
 * Rebuilds a LocationSettingsRequest from a Parcel written in the safe-parcel field format, and
 * creates arrays of that type. createFromParcel and newArray both go through handle. The loop
 * reads one field header at a time until the parcel position reaches the end offset read at the
 * start. Absent fields keep their defaults, and ids with no case go to the default branch. The
 * object is built after the call that follows the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import app.reflect.MersenneRandom;

import java.util.List;

public final class LocationRequestCreator2 implements Parcelable.Creator {

	private Object handle(int commandNo, Object... params) {

		switch (commandNo % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 576: {// 0x00000240
			Parcel parcel = (Parcel) params[0];
			int validate = SafeParcelReader.t(parcel);
			// If field 5 never appears, the shared EMPTY_CLIENTS list is used. The booleans
			// default to false, and the strings and the request default to null.
			List<LabeledValue> mLabeled = LocationSettingsRequest.EMPTY_CLIENTS;
			String mTag = null;
			boolean mTrigger = false;
			boolean mDisable = false;
			boolean mWake = false;
			LocationRequest mRequest = null;
			String mQueries = null;
			// Each pass consumes one field, so the loop ends once the position reaches the end
			// offset.
			while (parcel.dataPosition() < validate) {
				int type = SafeParcelReader.m(parcel);
				switch (SafeParcelReader.getFieldId(type)) {
				// check for 1
				case 1:
					mRequest = (LocationRequest) SafeParcelReader.b(parcel, type, LocationRequest.CREATOR);
					break;
				case 5: {
					mLabeled = SafeParcelReader.e(parcel, type, LabeledValue.CREATOR);
				}
					break;
				case 6: {// 0x00000006
					mTag = SafeParcelReader.c(parcel, type);
				}
					break;
				case 7: {// 0x00000007
					// Fields 7, 8 and 9 each set one flag. If an id appears twice, the later value
					// overwrites the earlier one.
					mTrigger = SafeParcelReader.h(parcel, type);
				}
					break;
				case 0x8: {// 0x00000008
					mDisable = SafeParcelReader.h(parcel, type);
				}
					break;
				case 0x9: {// 0x00000009
					mWake = SafeParcelReader.h(parcel, type);
				}
					break;
				case 0xa: {// 0x0000000a
					mQueries = SafeParcelReader.c(parcel, type);
				}
					break;
				default:
					SafeParcelReader.s(parcel, type);
				}

			}
			SafeParcelReader.f(parcel, validate);
			return new LocationSettingsRequest(mRequest, mLabeled, mTag,
					mTrigger, mDisable, mWake, mQueries);
		}

		case 1307: {// 0x0000051b
			// The length comes from the boxed size; a negative size throws
			// NegativeArraySizeException.
			return new LocationSettingsRequest[((Integer) params[0])];
		}

		}
		return null;

	}

	public Object dispatch(int caseNum, Object... args) {
		return handle(caseNum, args);
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return (Object) handle(0x2fdec, parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return (Object[]) handle(0x1eeda, size);
	}

}
