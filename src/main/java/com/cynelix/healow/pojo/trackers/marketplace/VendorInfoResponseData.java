/*
 * Carries one vendor's details, such as name, colour, logo path and linked state, and makes them
 * Parcelable so instances can cross Android component boundaries. writeToParcel and the private
 * Parcel constructor must handle the eight fields in the same order, with booleans stored as ints.
 * CREATOR rebuilds single instances and arrays from that format. Getters, setters and the
 * Parcelable methods all send a fixed selector to accessFields, whose switch reads, writes or
 * serialises the fields.
 */
package com.cynelix.healow.pojo.trackers.marketplace;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public class VendorInfoResponseData implements Parcelable {

    /**
     * Android finds this static CREATOR when it unparcels the type. createFromParcel, newArray and
     * the two typed helpers all route through accessCreator.
     */
    public static final Creator<VendorInfoResponseData> CREATOR = new Creator() {

        // Cases build an instance from a Parcel or allocate an array of the requested length. Two
        // further cases call the typed helpers, which re-enter this method with their own
        // selectors. Unmatched selectors return null.
        private Object accessCreator(int i, Object... objArr) {
            Object obj;
            switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
                case 1:
                    obj = new VendorInfoResponseData((Parcel) objArr[0]);
                    break;
                case 2:
                    // The length arrives boxed as an Integer in objArr[0], and the new array's
                    // elements start as null.
                    obj = new VendorInfoResponseData[((Integer) objArr[0]).intValue()];
                    break;
                case 576:
                    obj = createVendorInfo((Parcel) objArr[0]);
                    break;
                case 1307:
                    obj = newVendorInfoArray(((Integer) objArr[0]).intValue());
                    break;
                default:
                    return null;
            }
            return obj;
        }

        public Object dispatch(int i, Object... objArr) {
            return accessCreator(i, objArr);
        }

        public VendorInfoResponseData createVendorInfo(Parcel parcel) {
            return (VendorInfoResponseData) accessCreator(19126, parcel);
        }

        public VendorInfoResponseData[] newVendorInfoArray(int i) {
            return (VendorInfoResponseData[]) accessCreator(176377, i);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return accessCreator(200326, parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return (Object[]) accessCreator(113932, i);
        }
    };

    public String vendor_large_logo_path;

    public String device_action_name;

    public String vendor_color;

    public String device_action_id;

    public String vendor_name;

    public int healowUid;
    public boolean is_linked;
    public boolean vendor_display_app;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value. A boolean comes back true only when its stored int is 1.
     */
    private VendorInfoResponseData(Parcel parcel) {
        this.vendor_large_logo_path = parcel.readString();
        this.device_action_name = parcel.readString();
        this.vendor_display_app = parcel.readInt() == 1;
        this.vendor_color = parcel.readString();
        this.is_linked = parcel.readInt() == 1;
        this.device_action_id = parcel.readString();
        this.vendor_name = parcel.readString();
        this.healowUid = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // The result is unboxed, so this call needs the selected case to return an Integer; a null
        // result would throw NullPointerException.
        return ((Integer) accessFields(170642)).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        accessFields(4238, parcel, Integer.valueOf(i));
    }

    public String getVendor_large_logo_path() {
        return (String) accessFields(55255);
    }

    public String getDevice_action_name() {
        return (String) accessFields(21252);
    }

    public boolean isVendor_display_app() {
        // The boolean getters unbox in the same way and depend on the selector landing on a case
        // that returns a Boolean.
        return ((Boolean) accessFields(157257)).booleanValue();
    }

    public String getVendor_color() {
        return (String) accessFields(38254);
    }

    public boolean is_linked() {
        return ((Boolean) accessFields(46758)).booleanValue();
    }

    public String getDevice_action_id() {
        return (String) accessFields(182751);
    }

    public String getVendor_name() {
        return (String) accessFields(8506);
    }

    public int getHealowUid() {
        return ((Integer) accessFields(170003)).intValue();
    }

    public void setVendor_large_logo_path(String str) {
        accessFields(2140, str);
    }

    public void setDevice_action_name(String str) {
        accessFields(63760, str);
    }

    public void setVendor_display_app(boolean z) {
        accessFields(68014, Boolean.valueOf(z));
    }

    public void setVendor_color(String str) {
        accessFields(153013, str);
    }

    public void setIs_linked(boolean z) {
        accessFields(138137, Boolean.valueOf(z));
    }

    public void setDevice_action_id(String str) {
        accessFields(97759, str);
    }

    public void setVendor_name(String str) {
        accessFields(157266, str);
    }

    public void setHealowUid(int i) {
        accessFields(19136, Integer.valueOf(i));
    }

    /**
     * Read cases return a field, boxing ints and booleans. Setter cases unbox or cast objArr[0]
     * and return null at once. One case writes the whole object to the Parcel given in objArr[0].
     */
    private Object accessFields(int i, Object... objArr) {
        Object valueOf;
        switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
            case 1:
                valueOf = this.device_action_id;
                break;
            case 2:
                valueOf = this.device_action_name;
                break;
            case 3:
                valueOf = Integer.valueOf(this.healowUid);
                break;
            case 4:
                valueOf = this.vendor_color;
                break;
            case 5:
                valueOf = this.vendor_large_logo_path;
                break;
            case 6:
                valueOf = this.vendor_name;
                break;
            case 7:
                valueOf = Boolean.valueOf(this.vendor_display_app);
                break;
            case 8:
                valueOf = Boolean.valueOf(this.is_linked);
                break;
            case 9:
                this.device_action_id = (String) objArr[0];
                return null;
            case 10:
                this.device_action_name = (String) objArr[0];
                return null;
            case 11:
                this.healowUid = ((Integer) objArr[0]).intValue();
                return null;
            case 12:
                this.is_linked = ((Boolean) objArr[0]).booleanValue();
                return null;
            case 13:
                this.vendor_color = (String) objArr[0];
                return null;
            case 14:
                this.vendor_display_app = ((Boolean) objArr[0]).booleanValue();
                return null;
            case 15:
                this.vendor_large_logo_path = (String) objArr[0];
                return null;
            case 16:
                this.vendor_name = (String) objArr[0];
                return null;
            case 642:
                // Zero means the parcel carries no file descriptors, only strings and ints.
                valueOf = Integer.valueOf(0);
                break;
            case 2113:
                // Write order: logo path, action name, display flag, colour, linked flag, action
                // id, vendor name, then healowUid. The constructor reads them back in this
                // sequence.
                Parcel parcel = (Parcel) objArr[0];
                ((Integer) objArr[1]).intValue();
                parcel.writeString(this.vendor_large_logo_path);
                parcel.writeString(this.device_action_name);
                // Booleans go out as 1 or 0, which matches the == 1 test on read.
                parcel.writeInt(this.vendor_display_app ? 1 : 0);
                parcel.writeString(this.vendor_color);
                parcel.writeInt(this.is_linked ? 1 : 0);
                parcel.writeString(this.device_action_id);
                parcel.writeString(this.vendor_name);
                parcel.writeInt(this.healowUid);
                return null;
            default:
                return null;
        }
        return valueOf;
    }

    public Object dispatch(int i, Object... objArr) {
        return accessFields(i, objArr);
    }
}
