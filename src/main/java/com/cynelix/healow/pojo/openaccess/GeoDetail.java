/*
 * Holds a place record of zip, city, state, state abbreviation and coordinates, parsed from JSON
 * by Gson. It is also passed between Android components as a Parcelable. The Parcel constructor
 * and the writeToParcel case must share one field order: zip, city, state, stateAbbr, lat, lng.
 * That order differs from the declaration order, so new fields must be added to both in the same
 * position. Every accessor routes a fixed code through the private switch, whose remainder by the
 * runtime key picks the field. Missed codes return null.
 */
package com.cynelix.healow.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class GeoDetail implements Parcelable {

    /**
     * Lets Android rebuild instances from a Parcel and allocate arrays when it unparcels lists,
     * for example the location list in the search response.
     */
    public static final Creator<GeoDetail> CREATOR = new Creator<GeoDetail>() {
        @Override
        public GeoDetail createFromParcel(Parcel source) {
            return new GeoDetail(source);
        }

        @Override
        public GeoDetail[] newArray(int size) {
            return new GeoDetail[size];
        }
    };

    public String zip;
    public String city;
    public String lat;
    public String lng;
    public String state;
    /**
     * Mapped from the JSON key "state_abbr". The other fields use their own names as keys.
     */
    @SerializedName("state_abbr")
    public String stateAbbr;


    /**
     * Read order must match the write order in the writeToParcel case. Because every field is a
     * String, a misordering would not fail and would only swap values silently.
     */
    private GeoDetail(Parcel in) {
        zip = in.readString();
        city = in.readString();
        state = in.readString();
        stateAbbr = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    // Field access is routed through this switch; the code is reduced modulo a runtime key.
    private Object dispatchGeoDetailField(int fieldCode, Object... args) {
        // The divisor is rebuilt on each call from MersenneRandom.randomInt(), so the case reached
        // depends on that value at call time.
        switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 642 /* 0x00000282 */: { //describeContents
                // 0 tells Android the parcel holds no file descriptors.
                return 0;
            }
            case 2113 /* 0x00000841 */: { //writeToParcel
                android.os.Parcel dest = (android.os.Parcel) args[0];
                int flags =  ((Integer) args[1]).intValue();
                // The write order is zip, city, state, stateAbbr, lat, lng, which differs from the
                // declaration order. Keep it in step with the Parcel constructor.
                dest.writeString(this.zip);
                dest.writeString(this.city);
                dest.writeString(this.state);
                dest.writeString(this.stateAbbr);
                dest.writeString(this.lat);
                dest.writeString(this.lng);
                return null;
            }
            case 1: {
                return this.city;
            }
            case 2: {
                return this.lat;
            }
            case 3: {
                return this.lng;
            }
            case 4: {
                return this.state;
            }
            case 5: {
                return this.stateAbbr;
            }
            case 6: {
                return this.zip;
            }
            case 7: {
                this.city = (java.lang.String) args[0];
                return null;
            }
            case 8: {
                this.lat = (java.lang.String) args[0];
                return null;
            }
            case 9: {
                this.lng = (java.lang.String) args[0];
                return null;
            }
            case 10: {
                this.state = (java.lang.String) args[0];
                return null;
            }
            case 11: {
                this.stateAbbr = (java.lang.String) args[0];
                return null;
            }
            case 12: {
                this.zip = (java.lang.String) args[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatchGeoDetail(int fieldCode, Object... args) {
        return dispatchGeoDetailField(fieldCode, args);
    }

    @Override
    public int describeContents() {
        // Unboxes the result, so a code that misses the describeContents case throws
        // NullPointerException instead of returning 0.
        return (Integer) dispatchGeoDetailField(45267);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags value is boxed for the Object varargs. The switch unboxes it but writes
        // nothing from it.
        dispatchGeoDetailField(72238, dest, Integer.valueOf(flags));
    }

    public java.lang.String getCity() {
        return (java.lang.String) dispatchGeoDetailField(70126);
    }

    public void setCity(java.lang.String city) {
        dispatchGeoDetailField(78632, city);
    }

    public java.lang.String getLat() {
        return (java.lang.String) dispatchGeoDetailField(25502);
    }

    public void setLat(java.lang.String lat) {
        dispatchGeoDetailField(178508, lat);
    }

    public java.lang.String getLng() {
        return (java.lang.String) dispatchGeoDetailField(40378);
    }

    public void setLng(java.lang.String lng) {
        dispatchGeoDetailField(46759, lng);
    }

    public java.lang.String getState() {
        return (java.lang.String) dispatchGeoDetailField(129629);
    }

    public void setState(java.lang.String state) {
        dispatchGeoDetailField(31885, state);
    }

    public java.lang.String getStateAbbr() {
        return (java.lang.String) dispatchGeoDetailField(95630);
    }

    public void setStateAbbr(java.lang.String stateAbbr) {
        dispatchGeoDetailField(178511, stateAbbr);
    }

    public java.lang.String getZip() {
        return (java.lang.String) dispatchGeoDetailField(163631);
    }

    public void setZip(java.lang.String zip) {
        dispatchGeoDetailField(172137, zip);
    }
}
