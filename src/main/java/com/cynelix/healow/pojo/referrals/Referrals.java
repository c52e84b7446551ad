/*
 * Holds one referral record and lets Android pass it between components as a Parcelable. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and CREATOR is
 * the hook Android uses to rebuild instances. The getters for ref_date, ref_to_date, ref_to and
 * reason return the app's general_na resource string when a TextUtils2 check on the field returns
 * true. Otherwise they return the field, and all other getters return their fields as stored.
 */
package com.cynelix.healow.pojo.referrals;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;

import unnamed.TextUtils2;

public class Referrals implements Parcelable {
    public int apu_id;
    public int portal_id;
    public int referral_id;
    public String date;
    public String ref_date;
    public String ref_to_date;
    public String ref_to;
    public String ref_from;
    public String reason;
    /**
     * UI selection flag that defaults to false and travels through the parcel as a single byte.
     */
    public boolean isselect=false;



    public Referrals(){

    }

    /**
     * Field order must match writeToParcel exactly, because reading one field out of sequence
     * shifts every later value; isselect becomes true for any nonzero byte.
     */
    public Referrals(Parcel in) {

        apu_id = in.readInt();
        portal_id = in.readInt();
        referral_id = in.readInt();
        date = in.readString();
        ref_date = in.readString();
        ref_to_date = in.readString();
        ref_to = in.readString();
        ref_from = in.readString();
        reason = in.readString();
        isselect = in.readByte() != 0;

    }

    public boolean isselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    /**
     * Android calls createFromParcel to rebuild a Referrals from a parcel, and newArray to
     * allocate a typed array of the given size whose slots start null.
     */
    public static final Creator<Referrals> CREATOR = new Creator<Referrals>() {
        @Override
        public Referrals createFromParcel(Parcel in) {
            return new Referrals(in);
        }

        @Override
        public Referrals[] newArray(int size) {
            return new Referrals[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(apu_id);
        dest.writeInt(portal_id);
        dest.writeInt(referral_id);
        dest.writeString(date);
        dest.writeString(ref_date);
        dest.writeString(ref_to_date);
        dest.writeString(ref_to);
        dest.writeString(ref_from);
        dest.writeString(reason);
        // The boolean goes in as a byte, 1 for true and 0 for false, which the readByte check in
        // the Parcel constructor turns back into a boolean.
        dest.writeByte((byte) (isselect ? 1 : 0));
    }

    public int getApu_id() {
        return apu_id;
    }

    public void setApu_id(int apu_id) {
        this.apu_id = apu_id;
    }

    public int getPortal_id() {
        return portal_id;
    }

    public void setPortal_id(int portal_id) {
        this.portal_id = portal_id;
    }

    public String getRef_date() {
        // Gets the application instance through dispatchStatic to resolve the string resource; the
        // stored field is left unchanged, so parcelling still writes the raw value.
        return (Boolean) TextUtils2.dispatch(136003, ref_date)?((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_na):ref_date;
    }

    public void setRef_date(String ref_date) {
        this.ref_date = ref_date;
    }

    public String getRef_to_date() {
        return (Boolean) TextUtils2.dispatch(136003, ref_to_date)?((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_na):ref_to_date;
    }

    public void setRef_to_date(String ref_to_date) {
        this.ref_to_date = ref_to_date;
    }

    public String getRef_from() {
        return ref_from;
    }

    public void setRef_from(String ref_from) {
        this.ref_from = ref_from;
    }

    public String getRef_to() {
        return (Boolean) TextUtils2.dispatch(136003, ref_to)?((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_na):ref_to;
    }

    public void setRef_to(String ref_to) {
        this.ref_to = ref_to;
    }

    public String getReason() {
        return (Boolean) TextUtils2.dispatch(136003, reason)?((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_na):reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The getter and setter names are spelled differently from the referral_id field, but that is
     * the field they read and write.
     */
    public int getRefferals_id() {
        return referral_id;
    }

    public void setRefferals_id(int refferals_id) {
        this.referral_id = refferals_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
