/*
 * Describes one insurance entry with id, name, plan id and plan name, parsed by Gson and passed
 * between Android components as a Parcelable. The private Parcel constructor reads the four
 * strings in the order insId, insName, insPlanId, insPlan. The writeToParcel case writes them in
 * that same order, and the two lists must stay in step. Accessors pass fixed codes to the private
 * switch, whose remainder by the runtime key picks the field or parcel operation. Unmatched codes
 * return null, which the unboxing in describeContents turns into a NullPointerException.
 */
package com.cynelix.healow.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

import com.google.gson.annotations.SerializedName;

public class OAInsuranceSearched implements Parcelable {

    /**
     * Gson maps the snake-case JSON keys "ins_id", "ins_name", "ins_plan_id" and "ins_plan" onto
     * these fields.
     */
    @SerializedName("ins_id")
    public String insId;
    @SerializedName("ins_name")
    public String insName;
    @SerializedName("ins_plan_id")
    public String insPlanId;
    @SerializedName("ins_plan")
    public String insPlan;

    /**
     * Used by Android to rebuild entries from a Parcel and to create arrays when it unparcels a
     * list of them.
     */
    public static final Parcelable.Creator<OAInsuranceSearched> CREATOR = new Parcelable.Creator<OAInsuranceSearched>() {

        @Override
        public OAInsuranceSearched createFromParcel(Parcel source) {
            return new OAInsuranceSearched(source);
        }

        @Override
        public OAInsuranceSearched[] newArray(int size) {
            return new OAInsuranceSearched[size];
        }
    };

    /**
     * Lets code build an entry by hand and fill it through the setters, since the Parcel
     * constructor is private.
     */
    public OAInsuranceSearched() {}

    /**
     * The read order must match the write order in the switch. All four fields are Strings, so a
     * mismatch would swap values silently instead of failing.
     */
    private OAInsuranceSearched(Parcel in) {
        insId = in.readString();
        insName = in.readString();
        insPlanId = in.readString();
        insPlan = in.readString();
    }

    // Field access is routed through this switch; the code is reduced modulo a runtime key.
    private Object dispatchInsuranceSearchedField(int fieldCode, Object... args) {
        switch (fieldCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 642 /* 0x00000282 */: { //describeContents
                return 0;
            }
            case 2113 /* 0x00000841 */: { //writeToParcel
                android.os.Parcel dest = (android.os.Parcel) args[0];
                int flags =  ((Integer) args[1]).intValue();
                // Written in the same order the Parcel constructor reads: id, name, plan id, plan.
                dest.writeString(this.insId);
                dest.writeString(this.insName);
                dest.writeString(this.insPlanId);
                dest.writeString(this.insPlan);
                return null;
            }
            case 1: {
                return this.insId;
            }
            case 2: {
                return this.insName;
            }
            // The plan name and plan id cases are ordered the other way round from the JSON keys.
            // This matters only for the codes sent to the dispatcher, not for Gson.
            case 3: {
                return this.insPlan;
            }
            case 4: {
                return this.insPlanId;
            }
            case 5: {
                this.insId = (java.lang.String) args[0];
                return null;
            }
            case 6: {
                this.insName = (java.lang.String) args[0];
                return null;
            }
            case 7: {
                this.insPlan = (java.lang.String) args[0];
                return null;
            }
            case 8: {
                this.insPlanId = (java.lang.String) args[0];
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatchInsuranceSearched(int fieldCode, Object... args) {
        return dispatchInsuranceSearchedField(fieldCode, args);
    }

    @Override
    public int describeContents() {
        // Unboxes the Integer result. A null from a missed case throws NullPointerException.
        return (Integer) dispatchInsuranceSearchedField(85642);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchInsuranceSearchedField(78613, dest, Integer.valueOf(flags));
    }

    public java.lang.String getInsId() {
        return (java.lang.String) dispatchInsuranceSearchedField(172126);
    }

    public void setInsId(java.lang.String insId) {
        dispatchInsuranceSearchedField(8505, insId);
    }

    public java.lang.String getInsName() {
        return (java.lang.String) dispatchInsuranceSearchedField(182752);
    }

    public void setInsName(java.lang.String insName) {
        dispatchInsuranceSearchedField(114756, insName);
    }

    public java.lang.String getInsPlan() {
        return (java.lang.String) dispatchInsuranceSearchedField(87128);
    }

    public void setInsPlan(java.lang.String insPlan) {
        dispatchInsuranceSearchedField(110507, insPlan);
    }

    public java.lang.String getInsPlanId() {
        return (java.lang.String) dispatchInsuranceSearchedField(187004);
    }

    public void setInsPlanId(java.lang.String insPlanId) {
        dispatchInsuranceSearchedField(27633, insPlanId);
    }
}
