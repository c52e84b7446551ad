/*
 * Describes one bookable slot: the apuId, encId and provId integers plus date, time, duration,
 * visit type and an open-rule string, parsed by Gson and passed between Android components as a
 * Parcelable. Accessors, describeContents and writeToParcel forward fixed ids to a private
 * dispatcher, which selects cases from the id's remainder against a MersenneRandom-derived value.
 * One case also derives a Date from the date and time strings. The Parcel constructor reads fields
 * in exactly the order the writing case emits them.
 */
package com.cynelix.healow.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.SeedTable;

import unnamed.DateUtils;
import com.google.gson.annotations.SerializedName;

public class ApptSlotListItem implements Parcelable {
    // Routes accessor calls by call id.
    private Object dispatchField(final int callId, final Object... args) {
        // Cases 1 to 9 read a field or compute the Date, 10 to 17 assign args[0], 642 returns 0,
        // 2113 writes into a Parcel, and any other remainder returns null.
        switch (callId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return apuId;
            case 2:
                return date;
            case 3:
                // Joins date and time with one space and passes that text to DateUtils.call along
                // with a pattern from PayloadUtil.decodeTextAlt. A null date or time becomes the
                // text "null" inside the joined string.
                return (Date) DateUtils.call(36135, date + " " + time, new String[]{PayloadUtil.decodeTextAlt("", (short) (SeedTable.nextPosition() ^ 0xffffc2e2))});
            case 4:
                return duration;
            case 5:
                return encId;
            case 6:
                return openVtRule;
            case 7:
                return provId;
            case 8:
                return time;
            case 9:
                return visitType;
            case 10:
                // The id fields are boxed Integers, so a null argument is stored as null rather
                // than failing.
                apuId = (Integer) args[0];
                return null;
            case 11:
                date = (String) args[0];
                return null;
            case 12:
                duration = (String) args[0];
                return null;
            case 13:
                encId = (Integer) args[0];
                return null;
            case 14:
                openVtRule = (String) args[0];
                return null;
            case 15:
                provId = (Integer) args[0];
                return null;
            case 16:
                time = (String) args[0];
                return null;
            case 17:
                visitType = (String) args[0];
                return null;
            case 642:
                return 0;
            case 2113: {
                final Parcel dest = (Parcel) args[0];
                // writeValue stores each boxed id with a type tag, so null ids survive the round
                // trip, which writeInt could not carry.
                dest.writeValue(apuId);
                dest.writeValue(encId);
                dest.writeValue(provId);
                // The five strings follow the three ids; the Parcel constructor reads them in this
                // same order.
                dest.writeString(date);
                dest.writeString(time);
                dest.writeString(duration);
                dest.writeString(visitType);
                dest.writeString(openVtRule);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(final int callId, final Object... args) {
        return dispatchField(callId, args);
    }
    @SerializedName("apu_id")
    public Integer apuId;
    @SerializedName("enc_id")
    public Integer encId;
    @SerializedName("prov_id")
    public Integer provId;
    public String date;
    public String time;
    public String duration;
    @SerializedName("visit_type")
    public String visitType;
    @SerializedName("open_vt_rule")
    public String openVtRule;


    /**
     * @param apuId The apu_id
     */
    public void setApuId(Integer apuId) {
        this.dispatchField(76510, apuId);
    }

    /**
     * @param encId The enc_id
     */
    public void setEncId(Integer encId) {
        this.dispatchField(57388, encId);
    }

    /**
     * @param provId The prov_id
     */
    public void setProvId(Integer provId) {
        this.dispatchField(191265, provId);
    }

    /**
     * @param date The date
     */
    public void setDate(String date) {
        this.dispatchField(80761, date);
    }

    /**
     * @param time The time
     */
    public void setTime(String time) {
        this.dispatchField(180641, time);
    }

    /**
     * @param visitType The visit_type
     */
    public void setVisitType(String visitType) {
        this.dispatchField(2142, visitType);
    }

    /**
     * @param openVtRule The open_vt_rule
     */
    public void setOpenVtRule(String openVtRule) {
        this.dispatchField(53139, openVtRule);
    }

    /**
     * @return The apuId
     */
    public Integer getApuId() {
        return (Integer) this.dispatchField(80751, new Object[0]);
    }

    /**
     * @return The encId
     */
    public Integer getEncId() {
        return (Integer) this.dispatchField(76505, new Object[0]);
    }

    /**
     * @return The provId
     */
    public Integer getProvId() {
        return (Integer) this.dispatchField(29757, new Object[0]);
    }

    /**
     * @return The date
     */
    public String getDate() {
        return (String) this.dispatchField(201877, new Object[0]);
    }

    /**
     * @return The time
     */
    public String getTime() {
        return (String) this.dispatchField(42508, new Object[0]);
    }

    /**
     * @return The duration
     */
    public String getDuration() {
        return (String) this.dispatchField(163629, new Object[0]);
    }

    /**
     * @param duration The duration
     */
    public void setDuration(String duration) {
        this.dispatchField(204012, duration);
    }

    /**
     * @return The visitType
     */
    public String getVisitType() {
        return (String) this.dispatchField(48884, new Object[0]);
    }

    /**
     * @return The openVtRule
     */
    public String getOpenVtRule() {
        return (String) this.dispatchField(89256, new Object[0]);
    }

    /**
     * @return The appt date and time
     */
    public Date getDateTime() {
        // Computed on each call from the current date and time, with nothing cached.
        return (Date) this.dispatchField(74378, new Object[0]);
    }

    /**
     * Reads three tagged values and then five strings, in the writing order, passing Integer's
     * class loader to readValue for the boxed ids.
     */
    private ApptSlotListItem(Parcel in) {
        this.apuId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.encId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.provId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.date = in.readString();
        this.time = in.readString();
        this.duration = in.readString();
        this.visitType = in.readString();
        this.openVtRule = in.readString();
    }

    @Override
    public int describeContents() {
        return (int) this.dispatchField(32517, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags reach the dispatcher but the writing case reads only args[0].
        this.dispatchField(91363, dest, flags);
    }

    /**
     * The same CREATOR pattern as in ApptSearchParams: case 1 builds from a Parcel, case 2
     * allocates an array, and cases 576 and 1307 re-enter through the _2 methods.
     */
    public static final Creator<ApptSlotListItem> CREATOR = new Creator<ApptSlotListItem>() {
        private Object dispatchCreator(int callId, Object... args) {
            switch (callId % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    final Parcel in = (Parcel) args[0];
                    return new ApptSlotListItem(in);
                case 2:
                    final int size = (int) args[0];
                    return new ApptSlotListItem[size];
                case 576:
                    final Parcel in1 = (Parcel) args[0];
                    return createFromParcel_2(in1);
                case 1307:
                    final int size1 = (int) args[0];
                    return newArray_2(size1);
                default:
                    return null;
            }
        }

        public Object dispatch(final int callId, final Object... args) {
            return dispatchCreator(callId, args);
        }

        public ApptSlotListItem createFromParcel_2(final Parcel parcel) {
            return (ApptSlotListItem) this.dispatchCreator(23376, parcel);
        }

        @Override
        public ApptSlotListItem createFromParcel(final Parcel parcel) {
            return (ApptSlotListItem) this.dispatchCreator(119576, parcel);
        }

        public ApptSlotListItem[] newArray_2(final int n) {
            return (ApptSlotListItem[]) this.dispatchCreator(159377, n);
        }

        @Override
        public ApptSlotListItem[] newArray(final int n) {
            return (ApptSlotListItem[]) dispatchCreator(152182, n);
        }
    };

}
