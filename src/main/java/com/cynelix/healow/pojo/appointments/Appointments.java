/*
 * Holds one appointment record as plain string fields and passes it between Android components as
 * a Parcelable, with the Parcel constructor reading fields in exactly the order writeToParcel
 * writes them. Three Calendar fields are filled lazily by the getters that parse date, start_time
 * and utc_date, and each keeps its parsed value once it is non-null. Those Calendars are not
 * written to the parcel, so an unparceled copy parses again on first use. APPOINTMENT_COMPARATOR
 * orders records by the value getAppointmentTime yields.
 */
package com.cynelix.healow.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DateKey;
import app.reflect.MersenneRandom;
import app.reflect.SeparatorKey;
import app.reflect.StringDecoder;
import app.reflect.StringUnmasker;
import app.reflect.StringUnscrambler;
import app.reflect.TimeKey;
import app.reflect.UtcKey;

import unnamed.SectionMarker;
import unnamed.TextUtils2;
import unnamed.DateUtils;

public class Appointments implements SectionMarker, Parcelable {


    public String access_token;
    public String apu_id;
    public String date;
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
    public String televisit_flag;
    public String visit_type;
    public String provider_ecw_id;
    public String utc_date;
    /**
     * Parse caches: null means not parsed yet or the last parse failed, so a failed parse is tried
     * again on every call to its getter.
     */
    public Calendar appointmentDate;
    public Calendar appointmentTime;
    public Calendar localAppointmentTime;

    /**
     * Rebuilds a record from a parcel. A parcel carries no field names, so each read must sit at
     * the same position as its write in writeToParcel; adding or moving a field on one side only
     * shifts every later value.
     */
    public Appointments(Parcel in) {
        access_token = in.readString();
        apu_id = in.readString();
        date = in.readString();
        encounter_id = in.readString();
        // The nested object is read with its own class loader so its CREATOR can be found.
        facility_details = in.readParcelable(FacilityDetails.class.getClassLoader());
        facility_id = in.readString();
        oa_reserved_appt = in.readString();
        patient_notes = in.readString();
        portal_id = in.readString();
        provider_npi = in.readString();
        provider_speciality = in.readString();
        provider_fname = in.readString();
        provider_lname = in.readString();
        reason = in.readString();
        start_time = in.readString();
        televisit_flag = in.readString();
        visit_type = in.readString();
        provider_ecw_id = in.readString();
        utc_date = in.readString();
    }

    /**
     * The Android framework uses this static CREATOR to rebuild single records and arrays from a
     * parcel.
     */
    public static final Creator<Appointments> CREATOR = new Creator<Appointments>() {
        @Override
        public Appointments createFromParcel(Parcel in) {
            return new Appointments(in);
        }

        @Override
        public Appointments[] newArray(int size) {
            return new Appointments[size];
        }
    };

    public String getAccess_token() {
        return access_token;
    }

    public String getApu_id() {
        return apu_id;
    }

    public String getDate() {
        return date;
    }

    public String getEncounter_id() {
        return encounter_id;
    }

    public FacilityDetails getFacility_details() {
        return facility_details;
    }

    public String getFacility_id() {
        return facility_id;
    }

    public String getOa_reserved_appt() {
        return oa_reserved_appt;
    }

    public String getPatient_notes() {
        return patient_notes;
    }

    public String getPortal_id() {
        return portal_id;
    }

    public String getProvider_npi() {
        return provider_npi;
    }

    public String getProvider_speciality() {
        return provider_speciality;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Gives the first name, one space, then the last name.
     */
    public String getProviderName() {
        return provider_fname + " " + provider_lname;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTelevisit_flag() {
        return televisit_flag;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public String getUtc_date() {
        return utc_date;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setApu_id(String apu_id) {
        this.apu_id = apu_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEncounter_id(String encounter_id) {
        this.encounter_id = encounter_id;
    }

    public void setFacility_details(FacilityDetails facility_details) {
        this.facility_details = facility_details;
    }

    public void setFacility_id(String facility_id) {
        this.facility_id = facility_id;
    }

    public void setPatient_notes(String patient_notes) {
        this.patient_notes = patient_notes;
    }

    public void setProvider_npi(String provider_npi) {
        this.provider_npi = provider_npi;
    }

    public void setProvider_fname(String provider_fname) {
        this.provider_fname = provider_fname;
    }

    public String getProvider_fname() {
        return provider_fname;
    }

    public void setProvider_lname(String provider_lname) {
        this.provider_lname = provider_lname;
    }

    public String getProvider_lname() {
        return provider_lname;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTelevisit_flag(String televisit_flag) {
        this.televisit_flag = televisit_flag;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public void setProvider_speciality(String provider_speciality) {
        this.provider_speciality = provider_speciality;
    }

    public void setProvider_ecw_id(String provider_ecw_id) {
        this.provider_ecw_id = provider_ecw_id;
    }

    public String getProvider_ecw_id() {
        return provider_ecw_id;
    }

    public void setOa_reserved_appt(String oa_reserved_appt) {
        this.oa_reserved_appt = oa_reserved_appt;
    }

    public void setPortal_id(String portal_id) {
        this.portal_id = portal_id;
    }

    public void setUtc_date(String utc_date) {
        this.utc_date = utc_date;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return op % (0x711ae01c ^ MersenneRandom.randomInt()) == 1178 ? Boolean.valueOf(isSection()) : null;
    }

    public Calendar getAppointmentDate() {
        // Parses only while the cache is null; a failed parse leaves it null.
        if(appointmentDate == null) {
            appointmentDate = DateUtils.parseAsCalendar(date, StringDecoder.decode("", (short) (DateKey.value() ^ 0xffff8182), (short) (DateKey.value() ^ 0xffff9280)));
            if(appointmentDate != null){
                // Zeroes the time of day so the value is midnight of that date, which makes two
                // records on the same day compare equal whatever time the text held.
                appointmentDate.set(Calendar.HOUR_OF_DAY,0);
                appointmentDate.set(Calendar.MINUTE,0);
                appointmentDate.set(Calendar.SECOND,0);
                appointmentDate.set(Calendar.MILLISECOND,0);
            }
        }
        return appointmentDate;
    }

    public Calendar getAppointmentTime() {
        // First tries to read date alone with the decoded format. Only when that fails and
        // start_time has non-blank text does it retry with date, a decoded separator and
        // start_time joined into one string.
        if(appointmentTime == null) {
            String format = StringUnscrambler.decode("", (short) (TimeKey.value() ^ 0x2b93), (short) (TimeKey.value() ^ 0x5a8f));
            appointmentTime = DateUtils.parseAsCalendar(date, format);
            if(appointmentTime == null && TextUtils2.isNotBlank(start_time)) {
                // builds the text placed between date and start time
                short base = (short) (SeparatorKey.value() ^ 0x4150);
                short offset = (short) (SeparatorKey.value() ^ 0xb9b);
                // Each code point of the encoded text is mapped to its CharCodec index, shifted by
                // base plus its position minus offset, and mapped back; count tracks how many code
                // points were produced.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codePoints[count] = codec.fromIndex(base + count + codec.toIndex(c) - offset);
                    count++;
                }
                // Parses with the same format as the first attempt; if this also fails the cache
                // stays null.
                appointmentTime =  DateUtils.parseAsCalendar(date + new String(codePoints, 0, count) + start_time, format);
            }
        }
        return appointmentTime;
    }

    public Calendar getLocalAppointmentTime() {
        if(localAppointmentTime == null){
            // utc_date is first turned into local-time text, then parsed with its own decoded
            // format; a non-null result is cached like the others.
            String localDate = DateUtils.convertUtcToLocal(utc_date);
            localAppointmentTime = DateUtils.parseAsCalendar(localDate, StringUnmasker.decode("", (short) (UtcKey.value() ^ 0xffffede8)));
        }
        return localAppointmentTime;
    }

    /**
     * Not cached: every call converts and parses utc_date again and returns a new Date.
     */
    public Date getLocalDateTime() {
        return DateUtils.parseAsDate(DateUtils.convertUtcToLocal(utc_date));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(access_token);
        parcel.writeString(apu_id);
        parcel.writeString(date);
        parcel.writeString(encounter_id);
        // Flag 0 writes the nested object with no special return-value handling.
        parcel.writeParcelable(facility_details, 0);
        parcel.writeString(facility_id);
        parcel.writeString(oa_reserved_appt);
        parcel.writeString(patient_notes);
        parcel.writeString(portal_id);
        parcel.writeString(provider_npi);
        parcel.writeString(provider_speciality);
        parcel.writeString(provider_fname);
        parcel.writeString(provider_lname);
        parcel.writeString(reason);
        parcel.writeString(start_time);
        parcel.writeString(televisit_flag);
        parcel.writeString(visit_type);
        parcel.writeString(provider_ecw_id);
        parcel.writeString(utc_date);
    }

    /**
     * Compares by getAppointmentTime, which may parse and cache a value on first use.
     */
    public static final Comparator<Appointments> APPOINTMENT_COMPARATOR = new Comparator<Appointments>() {
        @Override
        public int compare(Appointments appointments1, Appointments appointments2) {
            Calendar app1 = appointments1 !=null ? appointments1.getAppointmentTime() : null;
            Calendar app2 = appointments2 !=null ? appointments2.getAppointmentTime() : null;
            // A missing record or unparseable time sorts before any real time, and two missing
            // ones tie. For example, null against a set time gives -1, so in ascending order the
            // null one comes first.
            return app1 != null ? (app2 != null ? app1.compareTo(app2) : 1) : (app2 != null ? -1 : 0);
        }
    };
}
