/*
 * Holds a facility's address and latitude/longitude text along with two integer ids, and passes
 * them between Android components as a Parcelable. The Parcel constructor reads the ids and the
 * strings in exactly the order writeToParcel writes them.
 */
package com.cynelix.healow.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

public class FacilityCoordinates implements Parcelable {

    public String address;
    public String address2;
    public int facilityId;
    public int portalApuId;
    public String lat;
    public String lng;

    /**
     * Creates an empty instance for callers that fill it through the setters; the ints start at 0
     * and the strings at null.
     */
    public FacilityCoordinates() {

    }

    public FacilityCoordinates(Parcel in) {
        // portalApuId is read before facilityId to mirror writeToParcel. Both are ints, so
        // swapping the order on either side would silently exchange the two ids.
        portalApuId = in.readInt();
        facilityId = in.readInt();
        address = in.readString();
        address2 = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    /**
     * The Android framework uses this to rebuild single objects and arrays from a parcel.
     */
    public static final Creator<FacilityCoordinates> CREATOR = new Creator<FacilityCoordinates>() {
        @Override
        public FacilityCoordinates createFromParcel(Parcel in) {
            return new FacilityCoordinates(in);
        }

        @Override
        public FacilityCoordinates[] newArray(int size) {
            return new FacilityCoordinates[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public int getFacilityId() {
        return facilityId;
    }

    public int getPortalApuId() {
        return portalApuId;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setFacilityId(int facilityId) {
        this.facilityId = facilityId;
    }

    public void setPortalApuId(int portalApuId) {
        this.portalApuId = portalApuId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel layout: two ints, then four strings, any of which may be null.
        parcel.writeInt(portalApuId);
        parcel.writeInt(facilityId);
        parcel.writeString(address);
        parcel.writeString(address2);
        parcel.writeString(lat);
        parcel.writeString(lng);
    }
}
