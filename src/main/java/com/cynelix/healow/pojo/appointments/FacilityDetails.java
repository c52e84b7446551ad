/*
 * Holds a facility's name, phone and address parts, without an id, as a Parcelable. Every getter,
 * setter, describeContents and writeToParcel routes through accessFields, which takes a fixed
 * number modulo a value computed at call time from MersenneRandom.randomInt(). The full-address
 * case builds the joined text once and stores it in fullAddress. CREATOR constructs instances from
 * a Parcel through its own dispatcher. The parcel order here (address1, address2, city, name,
 * phone, state, zip) differs from FacilityDetail's, so parcels of the two classes can't be read as
 * each other.
 */
package com.cynelix.healow.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.PayloadUtil;
import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;

public class FacilityDetails implements Parcelable
{
    public String address1;
    public String address2;
    public String city;
    public String  state;
    public String  zip;
    public String  name;
    public String  phone;

    /**
     * Null until the full-address case first runs; the setters leave it in place, so later changes
     * to the parts are not reflected.
     */
    public String fullAddress;

    /**
     * Case 18 returns true only for non-null, non-empty text; whitespace-only text counts as
     * present.
     */
    public static Object dispatchBlankCheck(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 18:
                String str = (String) objArr[0];
                return Boolean.valueOf(str != null && !"".equals(str));
            default:
                return null;
        }
    }

    /**
     * The address case unboxes this Boolean inside conditions, so it has to come back non-null.
     */
    public static Boolean checkNotNullAndBlank(String str) {
        return (Boolean) dispatchBlankCheck(27643, str);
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
                    StringBuilder stringBuilder = new StringBuilder("");

                    if (checkNotNullAndBlank(this.address1)) {
                        stringBuilder.append(this.address1);
                    }

                    boolean hasAddress2 = checkNotNullAndBlank(this.address2);
                    // The separator here is decoded by PayloadUtil.decodeText with a seed from
                    // SeedMixer.newSeed(), a different source from the one FacilityDetail uses; it
                    // is also needed for the city, state and zip joins, so it is built even
                    // without address2.
                    String separator = PayloadUtil.decodeText("^\n", (short) (SeedMixer.newSeed() ^ -6733));
                    if (hasAddress2) {
                        stringBuilder.append(separator + this.address2);
                    }

                    // Adds one separator before the locality part when city, state or zip is
                    // present; with both address lines empty the text then starts with it.
                    if (checkNotNullAndBlank(this.city) || checkNotNullAndBlank(this.state) || checkNotNullAndBlank(this.zip)){
                        stringBuilder.append(separator);
                    }

                    if (checkNotNullAndBlank(this.city)) {
                        stringBuilder.append(this.city);
                    }

                    if (checkNotNullAndBlank(this.state)) {
                        // City and state are separated only when city was written; otherwise state
                        // directly follows the earlier separator.
                        stringBuilder.append((checkNotNullAndBlank(this.city) ? separator : "") + this.state);
                    }

                    if (checkNotNullAndBlank(this.zip)) {
                        // The zip is joined to city or state by a space, not the separator.
                        stringBuilder.append((checkNotNullAndBlank(this.city) || checkNotNullAndBlank(this.state) ? " " : "") + this.zip);
                    }
                    // Drops one leading comma, for example when the text starts with the separator
                    // and that begins with a comma; for city "Austin", zip "73301" and nothing
                    // else, the result is the separator minus such a comma, then "Austin 73301".
                    if (stringBuilder.length() > 0 && stringBuilder.charAt(0) == ',') {
                        stringBuilder.deleteCharAt(0);
                    }
                    // An empty result is stored as "" rather than null, so it is not rebuilt
                    // later.
                    this.fullAddress = stringBuilder.toString();
                }
                return this.fullAddress;
            case 5:
                return this.name;
            case 6:
                return this.phone;
            case 7:
                return this.state;
            case 8:
                return this.zip;
            case 9:
                this.address1 = (String) objArr[0];
                return null;
            case 10:
                this.address2 = (String) objArr[0];
                return null;
            case 11:
                this.city = (String) objArr[0];
                return null;
            case 12:
                this.name = (String) objArr[0];
                return null;
            case 13:
                this.phone = (String) objArr[0];
                return null;
            case 14:
                this.state = (String) objArr[0];
                return null;
            case 15:
                this.zip = (String) objArr[0];
                return null;
            // Case 642 yields 0, meaning the parcel holds no file descriptors.
            case 642:
                return Integer.valueOf(0);
            // objArr[1] must be an Integer since it is unboxed; the seven fields are written in
            // the exact order the public constructor reads them, and fullAddress is not written.
            case 2113:
                Parcel parcel = (Parcel) objArr[0];
                ((Integer) objArr[1]).intValue();
                parcel.writeString(this.address1);
                parcel.writeString(this.address2);
                parcel.writeString(this.city);
                parcel.writeString(this.name);
                parcel.writeString(this.phone);
                parcel.writeString(this.state);
                parcel.writeString(this.zip);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return accessFields(i, objArr);
    }

    @Override
    public int describeContents()
    {
        return ((Integer) accessFields(4892, new Object[0])).intValue();
    }

    public String getAddress1() {
        return (String) accessFields(51001, new Object[0]);
    }

    public String getAddress2() {
        return (String) accessFields(42502, new Object[0]);
    }

    public String getCity() {
        return (String) accessFields(204003, new Object[0]);
    }

    public String getFullAddress() {
        return (String) accessFields(193379, new Object[0]);
    }

    public String getName() {
        return (String) accessFields(19130, new Object[0]);
    }

    public String getPhone() {
        return (String) accessFields(87131, new Object[0]);
    }

    public String getState() {
        return (String) accessFields(142382, new Object[0]);
    }

    public String getZip() {
        return (String) accessFields(148758, new Object[0]);
    }

    public void setAddress1(String str) {
        accessFields(159384, new Object[]{str});
    }

    public void setAddress2(String str) {
        accessFields(23385, new Object[]{str});
    }

    public void setCity(String str) {
        accessFields(44636, new Object[]{str});
    }

    public void setName(String str) {
        accessFields(12762, new Object[]{str});
    }

    public void setPhone(String str) {
        accessFields(72263, new Object[]{str});
    }

    public void setState(String str) {
        accessFields(191264, new Object[]{str});
    }

    public void setZip(String str) {
        accessFields(31890, new Object[]{str});
    }

    public void writeToParcel(Parcel out, int flags)
    {
        accessFields(57363, new Object[]{out, Integer.valueOf(flags)});
    }

    /**
     * Android calls createFromParcel and newArray on this object; each passes a fixed number to
     * dispatchCreator.
     */
    public static final Parcelable.Creator<FacilityDetails> CREATOR = new Parcelable.Creator<FacilityDetails>()
    {
        // Routes creator calls by an obfuscated selector.
        private Object dispatchCreator(int i, Object... objArr) {
            // The divisor comes from a fresh randomInt() call each time, so the case depends on
            // both i and that value at the moment of the call.
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    return new FacilityDetails((Parcel) objArr[0]);
                case 2:
                    return new FacilityDetails[((Integer) objArr[0]).intValue()];
                // Cases 576 and 1307 re-enter this switch through createInstance or
                // newInstanceArray with their own numbers.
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

        public FacilityDetails createInstance(Parcel parcel) {
            return (FacilityDetails) dispatchCreator(106251, new Object[]{parcel});
        }

        @Override
        public FacilityDetails createFromParcel(Parcel in) {
            return (FacilityDetails) dispatchCreator(138701, new Object[]{in});
        }

        public FacilityDetails[] newInstanceArray(int size) {
            return (FacilityDetails[]) dispatchCreator(138127, new Object[]{Integer.valueOf(size)});
        }

        @Override
        public FacilityDetails[] newArray(int size) {
            return (FacilityDetails[]) dispatchCreator(94807, new Object[]{Integer.valueOf(size)});
        }
    };

    /**
     * Public, so any caller may pass a Parcel; it must be positioned at seven strings in the write
     * order, and fullAddress is left null to be built on demand.
     */
    public FacilityDetails(Parcel in)
    {
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.state = in.readString();
        this.zip = in.readString();
    }
}
