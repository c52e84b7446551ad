/*
 * Rebuilds GoogleMapOptions from a SafeParcelable-format Parcel and allocates typed arrays for
 * Parcelable.Creator. readOptions reads the object header to find where the object ends, then
 * loops over field headers. Each known field id is stored in its local and unknown ids are
 * skipped. The method then checks that the parcel stopped exactly at the end and passes every
 * local to the GoogleMapOptions constructor. createFromParcel and newArray forward to readOptions
 * with their own task codes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import app.reflect.Seeds;

public final class MapOptionsCreator implements Parcelable.Creator {
    private Object readOptions(int taskCode, Object... input) {
        switch (taskCode %= (0x711ae01c ^ Seeds.seedInt())) {
            case 576:
                Parcel parcel = (Parcel) input[0];
                // The returned position marks the end of this object's data; the loop below stops
                // once it is reached.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // locals are named after the SafeParcel field id they are read from
                byte field2 = -1;
                // Byte fields default to -1 when absent from the parcel, the int field to 0 and
                // the object fields to null, so a parcel missing a field still yields options with
                // that default.
                int field4 = 0;
                CameraPosition cameraPosition = null;
                byte field3 = -1;
                byte field6 = -1;
                byte field7 = -1;
                byte field8 = -1;
                byte field9 = -1;
                byte field10 = -1;
                byte field11 = -1;
                byte field12 = -1;
                byte field14 = -1;
                byte field15 = -1;
                byte field19 = -1;
                Float field16 = null;
                Float field17 = null;
                LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < end) {
                    // The header carries the field id and the field's length; the id selects the
                    // reader below, and the reader consumes exactly that field.
                    int header = SafeParcelReader.readHeader(parcel);
                    {
                        int fieldId = SafeParcelReader.getFieldId(header);
                        // Field id 13 has no branch, so like any unknown id it is skipped and
                        // later fields stay aligned.
                        if (fieldId == 2) {
                            field2 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 3) {
                            field3 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 4) {
                            field4 = SafeParcelReader.readInt(parcel, header);
                        } else if (fieldId == 5) {
                            cameraPosition = (CameraPosition) SafeParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR);
                        } else if (fieldId == 6) {
                            field6 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 7) {
                            field7 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 8) {
                            field8 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 9) {
                            field9 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 10) {
                            field10 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 11) {
                            field11 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 12) {
                            field12 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 14) {
                            field14 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 15) {
                            field15 = SafeParcelReader.readByte(parcel, header);
                        } else if (fieldId == 16) {
                            field16 = SafeParcelReader.readFloatObject(parcel, header);
                        } else if (fieldId == 17) {
                            field17 = SafeParcelReader.readFloatObject(parcel, header);
                        } else if (fieldId == 18) {
                            latLngBounds = (LatLngBounds) SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                        } else if (fieldId == 19) {
                            field19 = SafeParcelReader.readByte(parcel, header);
                        } else {
                            // Skipping by the length in the header lets the reader tolerate field
                            // ids it does not handle.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        }
                    }
                }
                // Throws if the loop ended past end, which signals malformed data.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Argument order must match the GoogleMapOptions constructor; field 13 is not part
                // of the list.
                return new GoogleMapOptions(field2, field3, field4, cameraPosition, field6, field7, field8, field9, field10,
                        field11, field12, field14, field15, field16, field17, latLngBounds, field19);
            case 1307:
                // Only allocates the array; every element stays null.
                return new GoogleMapOptions[((Integer) input[0]).intValue()];
        }
        return null;
    }

    public Object dispatch(int taskCode, Object... input) {
        return readOptions(taskCode, input);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readOptions(104701, parcel);
    }

    @Override
    public final Object[] newArray(int i2) {
        return (Object[]) readOptions(162807, i2);
    }

}
