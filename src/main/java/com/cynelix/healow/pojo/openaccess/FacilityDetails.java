/*
 * Describes one facility as Gson parses it from JSON, and also crosses Android component
 * boundaries as a Parcelable. The private Parcel constructor reads values in the same order that
 * the writeToParcel case writes them, and the two must change together. apptDate, lat, lng and
 * fullAddress are not parceled, so a copy rebuilt from a Parcel has them null. Accessors reach
 * fields only through the switch keyed by the runtime value. The full-address case joins the
 * address parts once and caches the result in fullAddress. That case calls checkNotNullAndBlank,
 * which itself goes through the static switch.
 */
package com.cynelix.healow.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;

import com.google.gson.annotations.SerializedName;

public class FacilityDetails implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel and to size typed arrays when it
     * unparcels a list.
     */
    public static final Creator<FacilityDetails> CREATOR = new Creator<FacilityDetails>() {
        @Override
        public FacilityDetails createFromParcel(Parcel source) {
            return new FacilityDetails(source);
        }

        @Override
        public FacilityDetails[] newArray(int size) {
            return new FacilityDetails[size];
        }
    };

    /**
     * Gson maps "apu_id", "fac_id" and "appt_date" to these camel-case fields. The boxed types let
     * a missing key stay null instead of 0.
     */
    @SerializedName("apu_id")
    public Integer apuId;
    @SerializedName("fac_id")
    public Integer facId;
    public String name;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String zip;
    public Double distance;
    @SerializedName("appt_date")
    public String apptDate;
    public String lat;
    public String lng;

    /**
     * The read order here must mirror the write order in the writeToParcel case. A mismatch would
     * hand each field a neighbour's value. readValue with the boxed class loader restores a null
     * written by writeValue.
     */
    private FacilityDetails(Parcel in) {
        apuId = (Integer) in.readValue(Integer.class.getClassLoader());
        facId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        distance = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Cache for the joined address. Once it is set, later setter calls on the parts do not rebuild
     * it.
     */
    public String fullAddress;

    /**
     * Returns true only for a non-null, non-empty string, so a string of spaces counts as present.
     * Callers unbox the result in if tests, so a null return from a missed case throws
     * NullPointerException.
     */
    public static Boolean checkNotNullAndBlank(String string) {
        return (Boolean) dispatchStaticFacilityDetails(127529, string);
    }

    // Field access is routed through this switch; the code is reduced modulo a runtime key.
    private Object dispatchFacilityDetailsField(int fieldCode, Object... args) {

        switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // Returns 0, the Parcelable flag value meaning the contents hold no special objects
            // such as file descriptors.
            case 642 /* 0x00000282 */: { //describeContents
                return 0;
            }
            case 2113 /* 0x00000841 */: { //writeToParcel
                android.os.Parcel dest = (android.os.Parcel) args[0];
                // flags is unpacked from the boxed second argument. Passing null there throws
                // NullPointerException on unboxing.
                int flags =  ((Integer) args[1]).intValue();
                // apuId, facId and distance are written as values, so an absent one comes back null.
                dest.writeValue(this.apuId);
                dest.writeValue(this.facId);
                dest.writeString(this.name);
                dest.writeString(this.address1);
                dest.writeString(this.address2);
                dest.writeString(this.city);
                dest.writeString(this.state);
                dest.writeString(this.zip);
                dest.writeValue(this.distance);
                return null;
            }
            case 1: {
                return this.address1;
            }
            case 2: {
                return this.address2;
            }
            case 3: {
                return this.apptDate;
            }
            case 4: {
                return this.apuId;
            }
            case 5: {
                return this.city;
            }
            case 6: {
                return this.distance;
            }
            case 7: {
                return this.facId;
            }
            // For example, address1 "10 Oak St", an empty address2, city "Ames", state "IA" and
            // zip "50010" give "10 Oak St" + sep + "Ames" + sep + "IA 50010", where sep is the
            // decoded separator string.
            case 8: {
                // Built once from the address parts and cached.
                if (this.fullAddress == null) {
                    StringBuilder stringBuilder = new StringBuilder("");
                    if (checkNotNullAndBlank(this.address1)) {
                        stringBuilder.append(this.address1);
                    }
                    java.lang.String str = PayloadUtil.decodeTextAlt("cV", (short) (PcgRandom.getIntValue() ^ 0xfffff887));
                    if (checkNotNullAndBlank(this.address2)) {
                        // The separator goes in only after earlier text, so a missing address1
                        // does not leave address2 preceded by one.
                        if (stringBuilder.length() != 0) {
                            stringBuilder.append(str);
                        }
                        stringBuilder.append(this.address2);
                    }
                    // One separator comes before the city, state and zip group, but only when that
                    // group has any part and some text is already present.
                    if (checkNotNullAndBlank(this.city) || checkNotNullAndBlank(this.state) || checkNotNullAndBlank(this.zip)) {
                        if (stringBuilder.length() != 0) {
                            stringBuilder.append(str);
                        }
                    }
                    if (checkNotNullAndBlank(this.city)) {
                        stringBuilder.append(this.city);
                    }
                    if (checkNotNullAndBlank(this.state)) {
                        // City and state are split by the separator only when both are present.
                        if (checkNotNullAndBlank(this.city)) {
                            stringBuilder.append(str);
                        }
                        stringBuilder.append(this.state);
                    }
                    if (checkNotNullAndBlank(this.zip)) {
                        if (checkNotNullAndBlank(this.city) || checkNotNullAndBlank(this.state)) {
                            // Zip follows city or state after a single space. With neither
                            // present, the zip stands alone.
                            stringBuilder.append(' ');
                        }
                        stringBuilder.append(this.zip);
                    }
                    // Drops one leading comma character if the built text starts with one, for
                    // example when address1 itself begins with a comma.
                    if (stringBuilder.length() > 0 && stringBuilder.charAt(0) == ',') {
                        stringBuilder.deleteCharAt(0);
                    }
                    this.fullAddress = stringBuilder.toString();
                }
                return this.fullAddress;
            }
            case 9: {
                return this.lat;
            }
            case 10: {
                return this.lng;
            }
            case 11: {
                return this.name;
            }
            case 12: {
                return this.state;
            }
            case 13: {
                return this.zip;
            }
            case 14: {
                this.address1 = (java.lang.String) args[0];
                return null;
            }
            case 15: {
                this.address2 = (java.lang.String) args[0];
                return null;
            }
            case 16: {
                this.apptDate = (java.lang.String) args[0];
                return null;
            }
            case 17: {
                this.apuId = (java.lang.Integer) args[0];
                return null;
            }
            case 18: {
                this.city = (java.lang.String) args[0];
                return null;
            }
            case 19: {
                this.distance = (java.lang.Double) args[0];
                return null;
            }
            case 20: {
                this.facId = (java.lang.Integer) args[0];
                return null;
            }
            case 21: {
                this.lat = (java.lang.String) args[0];
                return null;
            }
            case 22: {
                this.lng = (java.lang.String) args[0];
                return null;
            }
            case 23: {
                this.name = (java.lang.String) args[0];
                return null;
            }
            case 24: {
                this.state = (java.lang.String) args[0];
                return null;
            }
            case 25: {
                this.zip = (java.lang.String) args[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public static Object dispatchStaticFacilityDetails(int staticFacilityDetailsFieldCode, Object... args) {
        // The static switch uses the same divisor formula. Only the remainder 29 does work; any
        // other remainder returns null.
        switch (staticFacilityDetailsFieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 29: {
                java.lang.String string = (java.lang.String) args[0];
                // Empty and null both count as absent. Whitespace is not trimmed.
                return string != null && !"".equals(string);
            }
            default:
                return null;
        }
    }

    public Object dispatchFacilityDetails(int fieldCode, Object... args) {
        return dispatchFacilityDetailsField(fieldCode, args);
    }

    @Override
    public int describeContents() {
        // The result is unboxed. If the code misses the describeContents case, the null return
        // throws NullPointerException.
        return (Integer) dispatchFacilityDetailsField(9142);
    }

    public String getAddress1() {
        return (java.lang.String) dispatchFacilityDetailsField(76501);
    }

    public void setAddress1(java.lang.String address1) {
        dispatchFacilityDetailsField(193389, address1);
    }

    public String getAddress2() {
        return (java.lang.String) dispatchFacilityDetailsField(121127);
    }

    public void setAddress2(java.lang.String address2) {
        dispatchFacilityDetailsField(167890, address2);
    }

    public java.lang.String getApptDate() {
        return (java.lang.String) dispatchFacilityDetailsField(106253);
    }

    public void setApptDate(java.lang.String apptDate) {
        dispatchFacilityDetailsField(82891, apptDate);
    }

    public java.lang.Integer getApuId() {
        return (java.lang.Integer) dispatchFacilityDetailsField(87129);
    }

    public void setApuId(java.lang.Integer apuId) {
        dispatchFacilityDetailsField(114767, apuId);
    }

    public java.lang.String getCity() {
        return (java.lang.String) dispatchFacilityDetailsField(104130);
    }

    public void setCity(java.lang.String city) {
        dispatchFacilityDetailsField(106268, city);
    }

    public java.lang.Double getDistance() {
        return (java.lang.Double) dispatchFacilityDetailsField(180631);
    }

    public void setDistance(java.lang.Double distance) {
        dispatchFacilityDetailsField(133894, distance);
    }

    public java.lang.Integer getFacId() {
        return (java.lang.Integer) dispatchFacilityDetailsField(193382);
    }

    public void setFacId(java.lang.Integer facId) {
        dispatchFacilityDetailsField(144520, facId);
    }

    /**
     * There is no matching setter. The value comes only from the cached build in the switch.
     */
    public java.lang.String getFullAddress() {
        return (java.lang.String) dispatchFacilityDetailsField(104133);
    }

    public java.lang.String getLat() {
        return (java.lang.String) dispatchFacilityDetailsField(40384);
    }

    public void setLat(java.lang.String lat) {
        dispatchFacilityDetailsField(21271, lat);
    }

    public java.lang.String getLng() {
        return (java.lang.String) dispatchFacilityDetailsField(170010);
    }

    public void setLng(java.lang.String lng) {
        dispatchFacilityDetailsField(70147, lng);
    }

    public java.lang.String getName() {
        return (java.lang.String) dispatchFacilityDetailsField(65886);
    }

    public void setName(java.lang.String name) {
        dispatchFacilityDetailsField(72273, name);
    }

    public java.lang.String getState() {
        return (java.lang.String) dispatchFacilityDetailsField(25512);
    }

    public void setState(java.lang.String state) {
        dispatchFacilityDetailsField(53149, state);
    }

    public java.lang.String getZip() {
        return (java.lang.String) dispatchFacilityDetailsField(89263);
    }

    public void setZip(java.lang.String zip) {
        dispatchFacilityDetailsField(197650, zip);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The int flag is boxed because the dispatcher takes Object arguments. The switch unboxes
        // it again.
        dispatchFacilityDetailsField(8488, parcel, Integer.valueOf(i));
    }

}
