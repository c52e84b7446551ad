/*
 * Holds one appointment's fields as public strings and carries them across Android Parcels. Every
 * getter, setter, writeToParcel and describeContents passes an integer code, plus any arguments,
 * to accessAppointmentField. That method divides the code by 0x711ae01c XOR
 * MersenneRandom.randomInt() and runs the case matching the remainder. The Creator selects its
 * operations the same way. Three Calendar fields are parsed from the date, start_time and utcDate
 * strings on first read and then kept, so later string setters do not refresh them. The Parcel
 * constructor reads the fields in the same order that case 2113 writes them.
 */
package com.cynelix.healow.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import app.reflect.BinaryUtil;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;

import unnamed.DateUtils;
import unnamed.TextUtils2;

public class TelevisitAppointment  implements Parcelable {

    public String access_token;
    public String apu_id;
    public String date;
    public String getDate() {
        // The object returned by the dispatch is cast to String, so the case this code reaches
        // must return a String or null, or the cast throws ClassCastException.
        return (String) accessAppointmentField(138130);
    }
    public void setDate(String str) {
        // The value goes into the varargs array, and a setter case reads it back as objArr[0].
        accessAppointmentField(8526, str);
    }
    public String encounter_id;
    public FacilityDetails facility_details;
    public String facility_id;
    public String oa_reserved_appt;
    public String patient_notes;
    public String portal_id;
    public String provider_npi;
    public String provider_speciality;
    public String provider_fname;
    public String provider_lname;
    public String reason;
    public String start_time;
    public String  utcDate;
    public String televisit_flag;
    public String visit_type;

    public String provider_ecw_id;
    /**
     * Set by case 2 from date with the time of day cleared. It stays null until that case runs,
     * and it stays null if parsing returns null, in which case the next call parses again.
     */
    public Calendar appointmentDate;

    /**
     * Set by case 21 from utcDate on first read. Later changes to utcDate leave it as it was.
     */
    public Calendar utcAppointmentTime;

    /**
     * Set by case 3 from date alone, or from date joined to start_time. Once it is non-null it is
     * never parsed again.
     */
    public Calendar appointmentTime;

    public TelevisitAppointment() {
    }
    public String getAccess_token() {
        return (String) accessAppointmentField(142376);
    }
    public String getUtcDate() {
        return (String) accessAppointmentField(116897);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags int is boxed to Integer, and case 2113 casts objArr[1] back to Integer, so
        // both arguments must be passed in this order.
        accessAppointmentField(101988, dest, flags);
    }
    public Calendar getAppointmentTime() {
        return (Calendar) accessAppointmentField(174253);
    }
    public void setUtcDate(String str) {
        accessAppointmentField(2166, str);
    }
    public static final Creator<TelevisitAppointment> CREATOR = new Creator<TelevisitAppointment>() {
        // Dispatches the creator operations by code.
        private Object callParcelCreatorAccessor(int n, Object... vararg) {
            Object result;
            // The remainder of n divided by the XOR of the constant and MersenneRandom.randomInt()
            // picks the case. Cases 1 and 2 build an instance or an array directly. Cases 576 and
            // 1307 re-enter through createFromParcel_2 and newArray_2 with their own codes. Codes
            // that match no case return null.
            switch(n % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    Parcel paramParcel = (Parcel)vararg[0];
                    result = new TelevisitAppointment(paramParcel);
                    break;
                case 2:
                    Integer paramInt = (Integer)vararg[0];
                    // A negative size throws NegativeArraySizeException here, whereas the
                    // Environment creator clamps negative sizes to zero.
                    result = new TelevisitAppointment[paramInt.intValue()];
                    break;
                case 576:
                    return createFromParcel_2((Parcel)vararg[0]);
                case 1307:
                    return newArray_2((Integer)vararg[0]);
                default:
                    return null;
            }
            return result;
        }
        public Object callCreatorAccessor(int n, Object... vararg) {
            return callParcelCreatorAccessor(n, vararg);
        }
        public TelevisitAppointment createFromParcel_2(Parcel parcel) {
            // The result is cast to TelevisitAppointment, so a null from the dispatch is returned
            // to the caller as null.
            return (TelevisitAppointment)callParcelCreatorAccessor(55251, new Object[]{parcel});
        }
        public TelevisitAppointment[] newArray_2(int size) {
            return (TelevisitAppointment[])callParcelCreatorAccessor(178502, new Object[]{Integer.valueOf(size)});
        }
        @Override
        public TelevisitAppointment createFromParcel(Parcel in) {
            return (TelevisitAppointment)callParcelCreatorAccessor(183326, new Object[]{in});
        }
        @Override
        public TelevisitAppointment[] newArray(int size) {
            return (TelevisitAppointment[])callParcelCreatorAccessor(52307, new Object[]{Integer.valueOf(size)});
        }
    };


    /**
     * Parcel data is positional, so these reads must stay in the same order and count as the
     * writes in case 2113. Reading facility_details with FacilityDetails' class loader lets the
     * nested Parcelable be rebuilt. The Calendar fields are not carried over and are parsed again
     * on first use.
     */
    public TelevisitAppointment(Parcel in) {
        this.access_token = in.readString();
        this.apu_id = in.readString();
        this.date = in.readString();
        this.encounter_id = in.readString();
        this.facility_details = in.readParcelable(FacilityDetails.class.getClassLoader());
        this.facility_id = in.readString();
        this.oa_reserved_appt = in.readString();
        this.patient_notes = in.readString();
        this.portal_id = in.readString();
        this.provider_npi = in.readString();
        this.provider_speciality = in.readString();
        this.provider_fname = in.readString();
        this.provider_lname = in.readString();
        this.reason = in.readString();
        this.start_time = in.readString();
        this.televisit_flag = in.readString();
        this.visit_type = in.readString();
        this.provider_ecw_id = in.readString();
        this.utcDate = in.readString();
    }
    public FacilityDetails getFacility_details() {
        return (FacilityDetails) accessAppointmentField(87132);
    }
    public String getEncounter_id() {
        return (String) accessAppointmentField(150881);
    }
    public String getPatient_notes() {
        return (String) accessAppointmentField(121135);
    }
    public String getProvider_speciality() {
        return (String) accessAppointmentField(155142);
    }

    public String getProvider_npi() {
        return (String) accessAppointmentField(55266);
    }

    public String getProvider_ecw_id() {
        return (String) accessAppointmentField(161513);
    }
    public String getApu_id() {
        return (String) accessAppointmentField(176379);
    }
    public String getFacility_id() {
        return (String) accessAppointmentField(70133);
    }

    public String getReason() {
        return (String) accessAppointmentField(25518);
    }

    public String getProvider_lname() {
        return (String) accessAppointmentField(2140);
    }

    public String getVisit_type() {
        return (String) accessAppointmentField(112648);
    }

    public String getPortal_id() {
        return (String) accessAppointmentField(17011);
    }
    public String getStart_time() {
        return (String) accessAppointmentField(19);
    }

    public String getTelevisit_flag() {
        return (String) accessAppointmentField(127520);
    }

    public String getProvider_fname() {
        return (String) accessAppointmentField(112639);
    }

    public String getOa_reserved_appt() {
        return (String) accessAppointmentField(9);
    }

    /**
     * Returns whatever the reached case yields. Case 12 builds the full name from provider_fname
     * and provider_lname.
     */
    public String getProviderName() {
        return (String) accessAppointmentField(57387);
    }
    @Override
    public int describeContents() {
        // Casting the returned Object to int unboxes an Integer. Case 642 supplies Integer 0,
        // which means no special objects such as file descriptors are in the parcel.
        return (int) accessAppointmentField(85642);
    }
    public void setVisit_type(String str) {
        accessAppointmentField(106292, str);
    }
    public void setTelevisit_flag(String str) {
        accessAppointmentField(133915, str);
    }
    public void setStart_time(String str) {
        accessAppointmentField(136039, str);
    }
    public void setReason(String str) {
        accessAppointmentField(38288, str);
    }
    public void setProvider_npi(String str) {
        accessAppointmentField(93536, str);
    }
    public void setProvider_ecw_id(String str) {
        accessAppointmentField(119033, str);
    }

    public void setProvider_lname(String str) {
        accessAppointmentField(29785, str);
    }

    public void setProvider_speciality(String str) {
        accessAppointmentField(150912, str);
    }

    public void setProvider_fname(String str) {
        accessAppointmentField(138159, str);
    }
    public void setPortal_id(String str) {
        accessAppointmentField(193407, str);
    }
    public void setPatient_notes(String str) {
        accessAppointmentField(87156, str);
    }
    public void setOa_reserved_appt(String str) {
        accessAppointmentField(2155, str);
    }
    public void setFacility_id(String str) {
        accessAppointmentField(119029, str);
    }
    public void setEncounter_id(String str) {
        accessAppointmentField(176402, str);
    }

    public void setFacility_details(FacilityDetails facilityDetails) {
        accessAppointmentField(51028, facilityDetails);
    }
    public void setApu_id(String str) {
        accessAppointmentField(57400, str);
    }

    public void setAccess_token(String str) {
        accessAppointmentField(161524, str);
    }

    public Calendar getAppointmentDate() {
        return (Calendar) accessAppointmentField(17002);
    }
    public Calendar getUtcAppointmentTime() {
        return (Calendar) accessAppointmentField(208271);
    }

    /**
     * Public entry into the same dispatch, so a caller holding a code can reach any case,
     * including the parcel write, by passing the matching arguments.
     */
    public Object callAppointmentAccessor(int i, Object... objArr) {
        return accessAppointmentField(i, objArr);
    }

    // Dispatches field reads, writes and parcel operations by code.
    private Object accessAppointmentField(int i, Object... objArr) {
        // Each call works out the divisor afresh from MersenneRandom.randomInt(). Cases 1 to 23
        // read fields or derive values, cases 24 to 42 store objArr[0], and 642 and 2113 serve
        // describeContents and writeToParcel.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return access_token;
            case 2:
                // The null check limits parsing to one pass. A parse that returns null leaves the
                // field null, so the next call tries again.
                if (this.appointmentDate == null) {
                    // Uses DateUtils.dispatch code 68021 with date and a format string, then sets
                    // HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and MILLISECOND (14) to zero, so
                    // the Calendar holds midnight of that day. Setting a new date does not clear
                    // this cache.
                    this.appointmentDate = (Calendar) DateUtils.dispatch(68021, this.date, PayloadUtil.decodeTextAlt("", (short) (SeedTable.nextPosition() ^ 0xffffb7ee)));
                    if (this.appointmentDate != null) {
                        this.appointmentDate.set(11, 0);
                        this.appointmentDate.set(12, 0);
                        this.appointmentDate.set(13, 0);
                        this.appointmentDate.set(14, 0);
                    }
                }
                return this.appointmentDate;
            case 3:
                if (this.appointmentTime == null) {
                    String format = PayloadUtil.decodeText("", (short) (Seeds.seedInt() ^ 0x48a8));
                    this.appointmentTime = (Calendar) DateUtils.dispatch(68021, this.date, format);
                    // The fallback runs only when date alone fails to parse and
                    // TextUtils2.dispatch(23380, start_time) returns true. It then parses date, a
                    // separator and start_time joined together with the same format.
                    if (this.appointmentTime == null && ((Boolean) TextUtils2.dispatch(23380, this.start_time)).booleanValue()) {
                        this.appointmentTime = (Calendar) DateUtils.dispatch(68021, this.date + CryptoUtils.decodeXor("", (short) (RandomSource.getSeedInt() ^ 0xffff8a2d), (short) (RandomSource.getSeedInt() ^ 0xffffb45b)) + this.start_time, format);
                    }
                }
                return this.appointmentTime;
            case 4:
                return apu_id;
            case 5:
                return this.date;
            case 6:
                return encounter_id;
            case 7:
                return facility_details;

            case 8:
                return facility_id;
            case 9:
                return oa_reserved_appt;
            case 10:
                return patient_notes;
            case 11:
                return portal_id;
            case 12:
                // StringBuilder appends "null" for a null reference, so a missing first or last
                // name appears as the text "null" in the result.
                return new StringBuilder().append(provider_fname).append(DeviceProbe.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffdba2), (short) (SeedMixer.newSeed() ^ 0xffffd015))).append(provider_lname).toString();
            case 13:
                return provider_ecw_id;
            case 14:
                return provider_fname;
            case 15:
                return provider_lname;
            case 16:
                return provider_npi;
            case 17:
                return provider_speciality;
            case 18:
                return reason;
            case 19:
                return start_time;
            case 20:
                return televisit_flag;
            case 21:
                if (this.utcAppointmentTime == null) {
                    // Parses utcDate with its own format. Unlike case 2, it does not clear the
                    // time of day.
                    this.utcAppointmentTime = (Calendar) DateUtils.dispatch(68021, this.utcDate, BinaryUtil.decodeOffset("", (short) (SeedTable.nextPosition() ^ 0xfffffd5d), (short) (SeedTable.nextPosition() ^ 0xffff82f5)));
                }
                return this.utcAppointmentTime;
            case 22:
                return this.utcDate;
            case 23:
                return visit_type;
            case 24:
                // Each setter case casts objArr[0] to the field's type, so a value of another type
                // throws ClassCastException. A null argument is stored as null.
                access_token = (String) objArr[0];
                return null;
            case 25:
                apu_id = (String) objArr[0];
                return null;
            case 26:
                // The new date does not reset appointmentDate or appointmentTime, so both keep the
                // Calendar parsed from the earlier value.
                this.date = (String) objArr[0];
                return null;
            case 27:
                encounter_id = (String) objArr[0];
                return null;
            case 28:
                facility_details = (FacilityDetails) objArr[0];
                return null;
            case 29:
                facility_id = (String) objArr[0];
                return null;
            case 30:
                oa_reserved_appt = (String) objArr[0];
                return null;
            case 31:
                patient_notes = (String) objArr[0];
                return null;
            case 32:
                portal_id = (String) objArr[0];
                return null;
            case 33:
                provider_ecw_id = (String) objArr[0];
                return null;
            case 34:
                provider_fname = (String) objArr[0];
                return null;
            case 35:
                provider_lname = (String) objArr[0];
                return null;
            case 36:
                provider_npi = (String) objArr[0];
                return null;
            case 37:
                provider_speciality = (String) objArr[0];
                return null;
            case 38:
                reason = (String) objArr[0];
                return null;
            case 39:
                // The new start_time does not reset appointmentTime if it was already parsed.
                start_time = (String) objArr[0];
                return null;
            case 40:
                televisit_flag = (String) objArr[0];
                return null;
            case 41:
                // The new utcDate does not reset utcAppointmentTime if it was already parsed.
                this.utcDate = (String) objArr[0];
                return null;
            case 42:
                visit_type = (String) objArr[0];
                return null;
            case 642:
                return Integer.valueOf(0);
            case 2113:
                Parcel parcel = (Parcel) objArr[0];
                ((Integer) objArr[1]).intValue();
                // This write order is what the Parcel constructor reads back. Adding, removing or
                // reordering a field here requires the same change there.
                parcel.writeString(this.access_token);
                parcel.writeString(this.apu_id);
                parcel.writeString(this.date);
                parcel.writeString(this.encounter_id);
                parcel.writeParcelable(this.facility_details, 0);
                parcel.writeString(this.facility_id);
                parcel.writeString(this.oa_reserved_appt);
                parcel.writeString(this.patient_notes);
                parcel.writeString(this.portal_id);
                parcel.writeString(this.provider_npi);
                parcel.writeString(this.provider_speciality);
                parcel.writeString(this.provider_fname);
                parcel.writeString(this.provider_lname);
                parcel.writeString(this.reason);
                parcel.writeString(this.start_time);
                parcel.writeString(this.televisit_flag);
                parcel.writeString(this.visit_type);
                parcel.writeString(this.provider_ecw_id);
                parcel.writeString(this.utcDate);
                return null;
            default:
                return null;
        }
    }
}
