/*
 * Holds one facility's id, name, phone and postal address parts as public strings, and carries
 * them between Android components as a Parcelable. Every getter, setter, describeContents and
 * writeToParcel passes a fixed number to the private accessFields dispatcher. That dispatcher
 * takes the number modulo a value computed at call time from MersenneRandom.randomInt() and runs
 * the matching case; a remainder with no case gives null. The full-address case joins the parts
 * once and keeps the result in fullAddress. CREATOR rebuilds instances through its own dispatcher,
 * and the Parcel constructor reads the eight strings in the order the write case emits them.
 */
package com.cynelix.healow.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.KeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.MersenneRandom;

public class FacilityDetail implements Parcelable {
    /**
     * Android calls createFromParcel and newArray on this object when unparcelling; both pass
     * fixed numbers to dispatchCreator, whose cases build one instance from a Parcel or an array
     * of the given size.
     */
    public static final Parcelable.Creator<FacilityDetail> CREATOR = new Parcelable.Creator<FacilityDetail>() {
        // Routes creator calls by an obfuscated selector.
        private Object dispatchCreator(int i, Object... objArr) {
            // randomInt() is called inside the switch expression, so the divisor is recomputed on
            // every call, and the case taken depends on both i and that value.
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    return new FacilityDetail((Parcel) objArr[0]);
                case 2:
                    return new FacilityDetail[((Integer) objArr[0]).intValue()];
                // Cases 576 and 1307 call createInstance or newInstanceArray, which pass their own
                // numbers back into this same switch instead of building anything here.
                case 576:
                    return createInstance((Parcel) objArr[0]);
                case 1307:
                    return newInstanceArray((Integer) objArr[0]);
                default:
                    return null;
            }
        }

        public Object invoke(int i, Object... objArr) {
            return dispatchCreator(i, objArr);
        }

        public FacilityDetail createInstance(Parcel parcel) {
            return (FacilityDetail) dispatchCreator(70126, new Object[]{parcel});
        }

        @Override
        public FacilityDetail createFromParcel(Parcel parcel) {
            return (FacilityDetail) dispatchCreator(196076, new Object[]{parcel});
        }

        public FacilityDetail[] newInstanceArray(int size) {
            return (FacilityDetail[]) dispatchCreator(12752, new Object[]{Integer.valueOf(size)});
        }

        @Override
        public FacilityDetail[] newArray(int size) {
            return (FacilityDetail[]) dispatchCreator(56557, new Object[]{Integer.valueOf(size)});
        }
    };

    /**
     * Public fields can also be set directly; the parcel write and the Parcel constructor both use
     * the order id, name, phone, address1, address2, city, state, zip.
     */
    public String id;
    public String name;
    public String phone;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zip;
    /**
     * Null means not yet built; the setter cases don't reset it, so a part changed after the first
     * build leaves the stored string unchanged.
     */
    public String fullAddress;

    /**
     * Case 21 gives true only for a non-null, non-empty string; whitespace counts as present, so "
     * " gives true. Other remainders give null.
     */
    public static Object dispatchBlankCheck(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 21:
                String str = (String) objArr[0];
                return Boolean
                        .valueOf(str != null && !"".equals(str));
            default:
                return null;
        }
    }

    /**
     * The address case unboxes this result directly in if conditions, so a non-null Boolean is
     * needed there.
     */
    public static Boolean checkNotNullAndBlank(String str) {
        return (Boolean) dispatchBlankCheck(104146, new Object[]{str});
    }

    // Routes getters, setters and parcel writes by an obfuscated selector.
    private Object accessFields(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.address1;
            case 2:
                return this.address2;
            case 3:
                return this.city;
            case 4:
                // Builds the address once and caches it.
                if (this.fullAddress == null) {
                    // Example: address1 "12 Main", address2 empty, city "Springfield", state "IL",
                    // zip "62701" gives "12 Main" + separator + "Springfield" + separator + "IL
                    // 62701"; with only zip set the text is the separator followed by "62701".
                    StringBuilder stringBuilder = new StringBuilder("");

                    if (checkNotNullAndBlank(this.address1)) {
                        stringBuilder.append(this.address1);
                    }

                    boolean hasAddress2 = checkNotNullAndBlank(this.address2);
                    // The separator comes from PayloadUtil.decodeTextAlt keyed by
                    // KeyProvider.getKey(); it is computed even when address2 is empty because the
                    // city, state and zip joins use it too.
                    String separator = PayloadUtil.decodeTextAlt("re", (short) (KeyProvider.getKey() ^ 0x952));
                    if (hasAddress2) {
                        stringBuilder.append(separator + this.address2);
                    }

                    // One separator precedes the locality part whenever city, state or zip is
                    // present, even if nothing was written before it, so the text can start with
                    // the separator.
                    if (checkNotNullAndBlank(this.city) || checkNotNullAndBlank(this.state) || checkNotNullAndBlank(this.zip)){
                        stringBuilder.append(separator);
                    }

                    if (checkNotNullAndBlank(this.city)) {
                        stringBuilder.append(this.city);
                    }

                    if (checkNotNullAndBlank(this.state)) {
                        // The separator goes between city and state only when city was written;
                        // state alone follows the earlier separator directly.
                        stringBuilder.append((checkNotNullAndBlank(this.city) ? separator : "") + this.state);
                    }

                    if (checkNotNullAndBlank(this.zip)) {
                        // The zip joins city or state with a plain space, not the separator. If
                        // city and state are both empty, it follows the separator directly.
                        stringBuilder.append((checkNotNullAndBlank(this.city) || checkNotNullAndBlank(this.state) ? " " : "") + this.zip);
                    }
                    // If the result begins with a comma, for example when no address line was
                    // written and the separator starts with one, that single character is removed;
                    // whatever follows it stays.
                    if (stringBuilder.length() > 0 && stringBuilder.charAt(0) == ',') {
                        stringBuilder.deleteCharAt(0);
                    }
                    // With no part present this stores an empty string, which is not null, so
                    // later calls return it without rebuilding.
                    this.fullAddress = stringBuilder.toString();
                }
                return this.fullAddress;
            case 5:
                return this.id;
            case 6:
                return this.name;
            case 7:
                return this.phone;
            case 8:
                return this.state;
            case 9:
                return this.zip;
            case 10:
                this.address1 = (String) objArr[0];
                return null;
            case 11:
                this.address2 = (String) objArr[0];
                return null;
            case 12:
                this.city = (String) objArr[0];
                return null;
            case 13:
                this.id = (String) objArr[0];
                return null;
            case 14:
                this.name = (String) objArr[0];
                return null;
            case 15:
                this.phone = (String) objArr[0];
                return null;
            case 16:
                this.state = (String) objArr[0];
                return null;
            case 17:
                this.zip = (String) objArr[0];
                return null;
            // Case 642 yields 0, the Parcelable value meaning the contents hold no file
            // descriptors.
            case 642:
                return Integer.valueOf(0);
            // Case 2113 expects objArr[1] to be an Integer, since it is unboxed, and writes only
            // the eight source fields; fullAddress is not parcelled.
            case 2113:
                Parcel parcel = (Parcel) objArr[0];
                ((Integer) objArr[1]).intValue();
                parcel.writeString(this.id);
                parcel.writeString(this.name);
                parcel.writeString(this.phone);
                parcel.writeString(this.address1);
                parcel.writeString(this.address2);
                parcel.writeString(this.city);
                parcel.writeString(this.state);
                parcel.writeString(this.zip);
                return null;
            default:
                return null;
        }
    }

    /**
     * Exposes the dispatcher with a caller-chosen number, giving the same case results as the
     * named methods.
     */
    public Object invoke(int i, Object... objArr) {
        return accessFields(i, objArr);
    }

    public int describeContents() {
        return ((Integer) accessFields(111142, new Object[0])).intValue();
    }

    public String getAddress1() {
        return (String) accessFields(21251, new Object[0]);
    }

    public String getAddress2() {
        return (String) accessFields(82877, new Object[0]);
    }

    public String getCity() {
        return (String) accessFields(27628, new Object[0]);
    }

    public String getFullAddress() {
        return (String) accessFields(129629, new Object[0]);
    }

    public String getId() {
        return (String) accessFields(110505, new Object[0]);
    }

    public String getName() {
        return (String) accessFields(119006, new Object[0]);
    }

    public String getPhone() {
        return (String) accessFields(174257, new Object[0]);
    }

    public String getState() {
        return (String) accessFields(157258, new Object[0]);
    }

    public String getZip() {
        return (String) accessFields(72259, new Object[0]);
    }

    public void setAddress1(String str) {
        accessFields(131760, new Object[]{str});
    }

    public void setAddress2(String str) {
        accessFields(195511, new Object[]{str});
    }

    public void setCity(String str) {
        accessFields(146637, new Object[]{str});
    }

    public void setId(String str) {
        accessFields(193388, new Object[]{str});
    }

    public void setName(String str) {
        accessFields(125389, new Object[]{str});
    }

    public void setPhone(String str) {
        accessFields(208265, new Object[]{str});
    }

    public void setState(String str) {
        accessFields(27641, new Object[]{str});
    }

    public void setZip(String str) {
        accessFields(51017, new Object[]{str});
    }

    public void writeToParcel(Parcel parcel, int i) {
        accessFields(206113, new Object[]{parcel, Integer.valueOf(i)});
    }

    /**
     * Reads in exactly the order of the write case; a Parcel written in another order would put
     * values into the wrong fields. fullAddress stays null here and is built on first request.
     */
    private FacilityDetail(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.phone = parcel.readString();
        this.address1 = parcel.readString();
        this.address2 = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.zip = parcel.readString();
    }
}
