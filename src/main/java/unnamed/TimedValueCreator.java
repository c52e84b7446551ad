/*
 * Parcelable.Creator that rebuilds a RecordKey from a SafeParcelable-format Parcel. It reads a
 * string as field 1, an int as field 2 and a long as field 3, and skips other ids. It also
 * allocates RecordKey arrays for newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.Seeds;

public final class TimedValueCreator implements Parcelable.Creator {


	private Object parseTimedValue(int taskCode, Object... params) {
		switch (taskCode % (0x711ae01c ^ Seeds.seedInt())) {
			case 1307: {
				return new RecordKey[(Integer) params[0]];
			}
			case 576: {
				Parcel in = (Parcel) params[0];
				int end = 0;
				String stringValue = null;
				int intValue = 0;
				// A missing field 3 leaves the long at -1, a missing field 2 leaves the int at 0,
				// and a missing field 1 leaves the string null.
				long longValue = -1L;
				int pos = SafeParcelReader.validateObjectHeader(in);
				while (in.dataPosition() < pos) {
					// Despite its name, end holds the current field header, while pos holds the
					// object's end position.
					end = SafeParcelReader.readHeader(in);
					switch (SafeParcelReader.getFieldId(end)) {
						case 1:
							stringValue = SafeParcelReader.createString(in, end);
							break;
						case 2:
							intValue = SafeParcelReader.readInt(in, end);
							break;
						case 3:
							longValue = SafeParcelReader.readLong(in, end);
							break;
						default:
							SafeParcelReader.skipUnknownField(in, end);
							break;
					}
				}
				SafeParcelReader.ensureAtEnd(in, pos);
				return new RecordKey(stringValue, intValue, longValue);

			}
		}
		return null;
	}

	public Object dispatch(int taskCode, Object... params) {
		return this.parseTimedValue(taskCode, params);
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return this.parseTimedValue(153576, parcel);
	}

	@Override
	public final Object[] newArray(int i) {
		return (Object[]) this.parseTimedValue(48057, i);
	}
}
