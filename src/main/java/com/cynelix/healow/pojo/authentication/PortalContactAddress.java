/*
 * Holds one contact's name, postal address, phone and fax numbers, relation and three integer ids,
 * filled either by Gson from JSON or by Android's Parcel mechanism. To cross an Android Parcel,
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence. The getters and setters only read and replace
 * the public fields, so callers may use either.
 */
package com.cynelix.healow.pojo.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PortalContactAddress implements Parcelable {
    public String address, address2, city, state, zip, mobile, fax, relation;
    public int portalId, portalApuId, dataType;

    /**
     * The three annotated fields map the snake_case JSON keys onto camelCase Java names, so
     * renaming these fields does not change the wire format.
     */
    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("work_phone")
    public String workPhone;

    /**
     * A no-argument constructor lets Gson and callers create an instance and then fill its fields.
     */
    public PortalContactAddress() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints and strings are written, with no file descriptors.
        return 0;
    }

    /**
     * Must read the three ints and then the eleven strings in exactly the order writeToParcel
     * writes them; a change to one side alone shifts every later value into the wrong field.
     */
    public PortalContactAddress(Parcel parcel) {
        this.portalId = parcel.readInt();
        this.portalApuId = parcel.readInt();
        this.dataType = parcel.readInt();
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.address = parcel.readString();
        this.address2 = parcel.readString();
        this.city = parcel.readString();
        this.state = parcel.readString();
        this.zip = parcel.readString();
        this.workPhone = parcel.readString();
        this.mobile = parcel.readString();
        this.fax = parcel.readString();
        this.relation = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.portalId);
        parcel.writeInt(this.portalApuId);
        parcel.writeInt(this.dataType);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.address);
        parcel.writeString(this.address2);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.zip);
        parcel.writeString(this.workPhone);
        parcel.writeString(this.mobile);
        parcel.writeString(this.fax);
        parcel.writeString(this.relation);
    }

    /**
     * Android requires this static CREATOR to rebuild instances; createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size holding nulls.
     */
    public final static Parcelable.Creator<PortalContactAddress> CREATOR = new Parcelable.Creator<PortalContactAddress>() {

        @Override
        public PortalContactAddress createFromParcel(Parcel parcel) {
            return new PortalContactAddress(parcel);
        }

        @Override
        public PortalContactAddress[] newArray(int i) {
            return new PortalContactAddress[i];
        }
    };
    public int getPortalId() {
        return portalId;
    }

    public void setPortalId(int portalId) {
        this.portalId = portalId;
    }

    public int getPortalApuId() {
        return portalApuId;
    }

    public void setPortalApuId(int portalApuId) {
        this.portalApuId = portalApuId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFax() {
        // Unlike the other getters, this one reads the field through this, which makes no
        // difference to the result.
        return this.fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
