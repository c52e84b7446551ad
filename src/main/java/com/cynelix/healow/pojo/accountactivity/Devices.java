/*
 * Describes one device as seven final strings, set by Gson or by either constructor, and makes it
 * Parcelable: type, name, OS, OS version, model, update time and app version. Parcel writing and
 * describeContents go through writeDevicesParcel, and the CREATOR's work goes through
 * accessCreatorField. Both switches pick a case from the remainder of a fixed key against
 * 0x711ae01c XOR MersenneRandom.randomInt(). The write order in case 2113 must match the read
 * order in the Parcel constructor.
 */
package com.cynelix.healow.pojo.accountactivity;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class Devices implements Parcelable {

    @SerializedName("device_type")
    public final String deviceType;

    @SerializedName("device_name")
    public final String deviceName;

    @SerializedName("device_os")
    public final String deviceOs;

    @SerializedName("device_os_version")
    public final String deviceOsVersion;

    @SerializedName("device_model")
    public final String deviceModel;

    @SerializedName("updated_ts_utc")
    public final String updatedTsUtc;

    @SerializedName("app_version")
    public final String appVersion;


    /**
     * The parameter list puts deviceModel before deviceOsVersion, unlike the field order, so
     * positional callers must follow the parameters rather than the fields.
     */
    public Devices(String deviceType, String deviceName, String deviceOs, String deviceModel, String deviceOsVersion, String updatedTsUtc, String appVersion) {
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.deviceOs = deviceOs;
        this.deviceOsVersion = deviceOsVersion;
        this.deviceModel = deviceModel;
        this.updatedTsUtc = updatedTsUtc;
        this.appVersion = appVersion;
    }

    // ** Parcelable ** //
    public Devices(Parcel in) {
        deviceType = in.readString();
        deviceName = in.readString();
        deviceOs = in.readString();
        deviceModel = in.readString();
        deviceOsVersion = in.readString();
        updatedTsUtc = in.readString();
        appVersion = in.readString();
    }


    // Selects describeContents or writeToParcel work by the key's remainder
    private Object writeDevicesParcel(int key, Object... args) {
        Object result = null;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 642:
                result = 0;
                break;

            case 2113:
                Parcel parcel = (Parcel) args[0];
                parcel.writeString(deviceType);
                parcel.writeString(deviceName);
                parcel.writeString(deviceOs);
                parcel.writeString(deviceModel);
                parcel.writeString(deviceOsVersion);
                parcel.writeString(updatedTsUtc);
                parcel.writeString(appVersion);
                break;
        }
        return result;
    }

    public Object dispatchDevicesField(int key, Object... args) {
        return writeDevicesParcel(key, args);
    }

    @Override
    public int describeContents() {
        // The (int) cast unboxes, so if the remainder misses case 642, the null result throws
        // NullPointerException.
        return (int) this.writeDevicesParcel(151517);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.writeDevicesParcel(38238, parcel, flags);
    }

    public static final Creator<Devices> CREATOR = new Creator<Devices>() {

        // Selects creator work by the key's remainder
        private Object accessCreatorField(int key, Object... args) {
            Object result;
            switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    Parcel parcel = (Parcel) args[0];
                    result = new Devices(parcel);
                    break;
                case 2:
                    // Unboxing a null size throws NullPointerException, and a negative size throws
                    // NegativeArraySizeException.
                    result = new Devices[(Integer) args[0]];
                    break;
                case 576:
                    result = createFromParcelDevices((Parcel) args[0]);
                    break;
                case 1307:
                    result = newArrayDevices((Integer) args[0]);
                    break;
                default:
                    return null;
            }
            return result;
        }

        public Object dispatchCreatorField(int key, Object... args) {
            return accessCreatorField(key, args);
        }


        public Devices createFromParcelDevices(Parcel in) {
            return (Devices) this.accessCreatorField(87126, in);
        }

        @Override
        public Devices createFromParcel(Parcel in) {
            return (Devices) this.accessCreatorField(79201, in);
        }

        public Devices[] newArrayDevices(int size) {
            return (Devices[]) this.accessCreatorField(23377, size);
        }

        @Override
        public Devices[] newArray(int size) {
            return (Devices[]) this.accessCreatorField(188307, size);
        }
    };
}
