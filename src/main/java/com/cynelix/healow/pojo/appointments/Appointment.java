/*
 * Models one appointment from its date and time strings, provider name, facility and visit
 * metadata. On demand, it turns those strings into Date and Calendar values through DateUtils and
 * caches most of them in mutable fields. It also rates the appointment as past or upcoming against
 * the current clock, records whether a reminder exists by asking HealowDatabase, and implements
 * Parcelable for passing between Android components. Every public method sends a numeric id to
 * accessField, whose switch picks a branch by the id's remainder modulo 0x711ae01c XOR
 * Entropy.value(). The reminder flag must be filled before it is read, and the Parcel reader and
 * writer must keep the same field order.
 */
package com.cynelix.healow.pojo.appointments;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healow.utilities.CommonUtilities;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.reflect.BinaryUtils;
import guard.CharCodec;
import guard.CharCursor;
import guard.Entropy;
import app.reflect.EnvironmentChecks;
import guard.KeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import guard.SaltProvider;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

import unnamed.CalendarUtils;
import unnamed.DateUtils;
import unnamed.HealowDatabase;

public class Appointment implements Parcelable {

    /**
     * When true, the reminder lookup is skipped and hasreminder becomes Boolean.FALSE without
     * touching the database.
     */
    public final boolean isVisitSummary;
    public final String visitType;
    public final String teleFlag;
    public String ptApptNotes;

    public final String encounterId;

    /**
     * date is joined with startTime by one space to form the string parsed for the start instant;
     * when startTime is null, date is parsed alone.
     */
    public final String date;

    public final String startTime;

    /**
     * May be null, in which case the end parse joins date to the string BinaryUtils.decodeString
     * returns instead of a space and endTime.
     */
    public String endTime;

    public final String ufname;

    public final String ulname;

    public final String doctorId;

    /**
     * Cached start instant, filled on first parse or from a Parcel and written back out when
     * parcelled; endDateTime is cached the same way but is not parcelled.
     */
    public Date startDateTime;
    public Date endDateTime;

    public FacilityDetail facilityDetail;

    public final String facilityId;

    /**
     * Stays null until the database lookup branch runs; it is not parcelled, so a copy rebuilt
     * from a Parcel must run that lookup again before the flag can be read.
     */
    public Boolean hasreminder;

    public final String reason;

    /**
     * These Calendars are built once on first request and then shared: the same object is returned
     * every time, so a caller that changes it changes it for later callers too.
     */
    public Calendar appointmentTime;
    public Calendar localAppointmentTime;

    /**
     * Source string for utcDateTime and for the local Calendar; the local branches pass it through
     * DateUtils.dispatch(21268) before parsing.
     */
    public final String utcDate;

    public Date utcDateTime;

    public Date localDateTime;

    /**
     * Only copies the given strings; every Date and Calendar, facilityDetail and hasreminder start
     * null and are filled lazily or by setters.
     */
    public Appointment(boolean isVisitSummary, String encounterId, String date, String startTime,
            String endTime, String ufname, String ulname, String facilityId, String reason,
            String ptApptNotes, String teleFlag, String doctorId, String visitType, String utcDate) {
        this.isVisitSummary = isVisitSummary;
        this.encounterId = encounterId;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.ufname = ufname;
        this.ulname = ulname;
        this.facilityId = facilityId;
        this.reason = reason;
        this.ptApptNotes = ptApptNotes;
        this.teleFlag = teleFlag;
        this.doctorId = doctorId;
        this.visitType = visitType;
        this.utcDate = utcDate;
    }

    /**
     * Reads fields in exactly the order the writer branch in accessField writes them; a long of 0
     * marks an absent date, so startDateTime and utcDateTime stay null on 0.
     */
    public Appointment(Parcel in) {
        isVisitSummary = in.readInt() == 1;
        encounterId = in.readString();
        date = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        ufname = in.readString();
        ulname = in.readString();
        facilityId = in.readString();
        reason = in.readString();
        ptApptNotes = in.readString();
        long tmpStartDateTime = in.readLong();
        if(tmpStartDateTime != 0){
            startDateTime = new Date();
            startDateTime.setTime(tmpStartDateTime);
        }
        // Uses FacilityDetail's class loader to unpack the value written by writeParcelable; a
        // null written there reads back as null.
        facilityDetail = in.readParcelable(FacilityDetail.class.getClassLoader());

        teleFlag = in.readString();
        doctorId = in.readString();
        visitType = in.readString();

        utcDate = in.readString();
        long tmpUtcDateTime = in.readLong();
        if(tmpUtcDateTime != 0){
            utcDateTime = new Date();
            utcDateTime.setTime(tmpUtcDateTime);
        }
    }

    public void initializeHasreminder(HealowDatabase dbHandler, int actionType) {
        accessField(102010, dbHandler, actionType);
    }

    public Boolean getHasreminder() {
        return (Boolean) accessField(193379);
    }

    public FacilityDetail getFacilityDetail() {
        return (FacilityDetail) accessField(204003);
    }

    public void setFacilityDetail(FacilityDetail facilityDetail) {
        accessField(93514, facilityDetail);
    }

    public Calendar getAppointmentTime() {
        return (Calendar) accessField(25501);
    }

    public Date getUtcDateTime() {
        return (Date) accessField(29759);
    }

    public Calendar getLocalAppointmentTime() {
        return (Calendar) accessField(131755);
    }

    public Date getLocalDateTime() {
        return (Date) accessField(114756);
    }

    public Date getStartDateTime() {
        return (Date) accessField(55258);
    }

    public Date getEndDateTime() {
        return (Date) accessField(193377);
    }

    public boolean isPastAppointmentByDate() {
        return (Boolean) accessField(208262);
    }

    public boolean isUpcomingAppointmentByDate() {
        return (Boolean) accessField(125388);
    }

    public boolean isPastAppointment() {
        return (Boolean) accessField(25511);
    }

    public String getPtApptNotes() {
        return (String) accessField(8507);
    }

    public void setPtApptNotes(String ptApptNotes) {
        accessField(159390, ptApptNotes);
    }

    // Routes every accessor through one switch; the divisor is derived from Entropy
    private Object accessField(int id, Object... args) {
        // The divisor is recomputed from Entropy.value() on every call; ids whose remainder
        // matches no case, and the cases that break, end in return null.
        switch(id % (0x711ae01c ^ Entropy.value())) {
            case 1: {
                if (appointmentTime == null) {
                    String dateTime = date + " " + startTime;
                    // decode the date format
                    short key = (short) (KeyProvider.value() ^ 0xffff9698);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[index] = codec.encode(codec.decode(codePoint) - (key + index));
                        index++;
                    }
                    // DateUtils.dispatch(68021) turns the "date startTime" string and the format
                    // string built just above into a Calendar; how an unparseable string is
                    // handled is up to DateUtils.
                    appointmentTime = (Calendar) DateUtils.dispatch(68021, dateTime, new String(chars, 0, index));
                }
                return appointmentTime;
            }
            case 2: {
                if (endDateTime == null) {
                    // With endTime set, the string is date, a space and endTime; otherwise date is
                    // joined to BinaryUtils.decodeString's result, and DateUtils.dispatch(2137)
                    // parses either form into a Date.
                    String tmpEndDateTime = date + (endTime != null ? (" " + endTime)
                            : BinaryUtils.decodeString("", (short) (KeyProvider.value() ^ 0xffffad0f)));
                    endDateTime = (Date) DateUtils.dispatch(2137, tmpEndDateTime);
                }
                return endDateTime;
            }
            case 3: return facilityDetail;
            case 4: {
                // Returns the cached flag once it is set; before that, this branch throws
                // IllegalStateException rather than returning null, so the lookup branch must run
                // first.
                if (hasreminder != null) {
                    return hasreminder;
                }
                // decode the error message
                short key = (short) (SeedMixer.value() ^ 0xffff95af);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                    index++;
                }
                throw new IllegalStateException(new String(chars, 0, index));
            }
            case 5: {
                if (localAppointmentTime == null) {
                    // Converted once and cached: the string that DateUtils.dispatch(21268) returns
                    // for utcDate is parsed with its own format into localAppointmentTime.
                    final String utcDate = (String) DateUtils.dispatch(21268, this.utcDate);
                    // decode the date format
                    short key = (short) (RandomSource.value() ^ 0xffffa0f8);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[index] = codec.encode(key + index + codec.decode(codePoint));
                        index++;
                    }
                    localAppointmentTime = (Calendar) DateUtils.dispatch(68021, utcDate, new String(chars, 0, index));
                }
                return localAppointmentTime;
            }
            // Not cached: each call converts and parses utcDate again and returns a new Date.
            case 6: return (Date) DateUtils.dispatch(2137, (String) DateUtils.dispatch(21268, utcDate));
            case 7: return ptApptNotes;
            case 8: {
                if (startDateTime == null) {
                    // Example: date D with startTime T parses "D T"; with startTime null, only "D"
                    // is parsed.
                    String tmpStartDateTime = startTime != null ? date + " " + startTime : date;
                    startDateTime = (Date) DateUtils.dispatch(2137, tmpStartDateTime);
                }
                return startDateTime;
            }
            case 9: {
                if (utcDateTime == null) {
                    // Parsed from utcDate only when no value was set earlier, such as one restored
                    // from a Parcel.
                    utcDateTime = (Date) DateUtils.dispatch(2137, utcDate);
                }
                return utcDateTime;
            }
            case 10: {
                // Expects args[0] to be a HealowDatabase and args[1] an Integer; any other types
                // throw ClassCastException here.
                HealowDatabase dbHandler = (HealowDatabase)args[0];
                int actionType = (Integer)args[1];
                if(!isVisitSummary){
                    // The lookup result is cast to boolean, so a null result from
                    // dbHandler.dispatch would throw NullPointerException instead of leaving
                    // hasreminder null.
                    hasreminder = (boolean) dbHandler.dispatch(163705,
                            encounterId,
                            facilityId,
                            actionType);
                }else{
                    hasreminder = Boolean.FALSE;
                }
                break;
            }
            case 11: {
                boolean isPast = false;
                // Reads the start through getStartDateTime, which caches the parse; a
                // RuntimeException from that path is logged via CommonUtilities.dispatch(8566) and
                // the method reports false instead of failing.
                try {
                    Date startDateTime = getStartDateTime();
                    if (startDateTime != null) {
                        // Date.before is strict: a start equal to the current millisecond counts
                        // as not past, while a start one millisecond earlier than now counts as
                        // past.
                        isPast = startDateTime.before(new Date());
                    }
                } catch (RuntimeException e) {
                    String tag = PayloadUtil.decodeText("", (short) (PcgRandom.value() ^ 0xffffe9dd));
                    // decode the log message
                    short key = (short) (SeedTable.value() ^ 0xffff9060);
                    short step = (short) (SeedTable.value() ^ 0xffffbac3);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] table = ShortTable.values;
                        chars[index] = codec.encode((table[index % table.length] ^ key + key + index * step) + decoded);
                        index++;
                    }
                    CommonUtilities.dispatch(8566,
                            e,
                            true,
                            tag,
                            new String(chars, 0, index));
                }
                return isPast;
            }
            case 12: {
                boolean isPastByDate = false;
                try {
                    Date startDateTime = getStartDateTime();
                    if (startDateTime != null) {
                        // Fresh GregorianCalendars in the default time zone are built, so the
                        // cached appointmentTime Calendar is never altered by this comparison.
                        Calendar appointmentTime = new GregorianCalendar();
                        appointmentTime.setTime(startDateTime);

                        Calendar nowTime = new GregorianCalendar();
                        // True when either CalendarUtils.calendarOp check, 82880 or 155129, holds
                        // for the appointment against now; the second check is skipped once the
                        // first is true, and failures are logged and give false.
                        isPastByDate = (boolean) CalendarUtils.calendarOp(82880, appointmentTime, nowTime) ||
                                (boolean) CalendarUtils.calendarOp(155129, appointmentTime, nowTime);
                    }
                } catch (RuntimeException e) {
                    // decode the log tag
                    short key = (short) (KeyProvider.value() ^ 0xffffe5fe);
                    short offset = (short) (KeyProvider.value() ^ 0xffffa5c5);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset);
                        index++;
                    }
                    String tag = new String(chars, 0, index);
                    // decode the log message
                    short messageKey = (short) (Entropy.value() ^ 0xffffb27d);
                    short messageOffset = (short) (Entropy.value() ^ 0xffffa262);
                    int[] messageChars = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageIndex = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        messageChars[messageIndex] = codec.encode(codec.decode(codePoint) - (messageKey + messageIndex) + messageOffset);
                        messageIndex++;
                    }
                    CommonUtilities.dispatch(8566,
                            e,
                            true,
                            tag,
                            new String(messageChars, 0, messageIndex));
                }
                return isPastByDate;
            }
            case 13: {
                boolean isUpcoming = false;
                try {
                    Date startDateTime = getStartDateTime();

                    if (startDateTime != null) {
                        Calendar appointmentTime = new GregorianCalendar();
                        appointmentTime.setTime(startDateTime);

                        Calendar nowTime = new GregorianCalendar();

                        // Shares check 82880 with the past-by-date branch, so whenever that check
                        // holds, both the past-by-date and the upcoming results are true for the
                        // same appointment.
                        isUpcoming = (boolean) CalendarUtils.calendarOp(82880, appointmentTime, nowTime) ||
                                (boolean) CalendarUtils.calendarOp(187003, appointmentTime, nowTime);
                    }
                } catch (RuntimeException e) {
                    // Uses the same failure handling as the other date checks: the exception is
                    // logged with a tag from EnvironmentChecks and the result stays false.
                    String tag = EnvironmentChecks.decodeString("", (short) (KeyProvider.value() ^ 0xffffe9eb),
                            (short) (KeyProvider.value() ^ 0xffffff07));
                    // decode the log message
                    short key = (short) (SaltProvider.value() ^ 0x1173);
                    short offset = (short) (SaltProvider.value() ^ 0x2347);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        chars[index] = codec.encode(key + index + codec.decode(codePoint) - offset);
                        index++;
                    }
                    CommonUtilities.dispatch(8566,
                            e,
                            true,
                            tag,
                            new String(chars, 0, index));
                }
                return isUpcoming;
            }
            case 14: facilityDetail = (FacilityDetail)args[0]; break;
            case 15: ptApptNotes = (String)args[0]; break;
            // Returns 0 as an Integer, the describeContents value for a Parcelable that holds no
            // file descriptors.
            case 642: return 0;
            case 2113: {
                // The Parcel is named in but is the destination; writes must follow the Parcel
                // constructor's read order exactly, or every later field reads shifted.
                Parcel in = (Parcel)args[0];
                in.writeInt(isVisitSummary ? 1 : 0);
                in.writeString(encounterId);
                in.writeString(date);
                in.writeString(startTime);
                in.writeString(endTime);
                in.writeString(ufname);
                in.writeString(ulname);
                in.writeString(facilityId);
                in.writeString(reason);
                in.writeString(ptApptNotes);
                // A null date is written as 0, the marker the reader turns back into null;
                // endDateTime, the Calendars and hasreminder are not written at all.
                if (startDateTime != null) {
                    in.writeLong(startDateTime.getTime());
                } else {
                    in.writeLong(0);
                }
                in.writeParcelable(facilityDetail, 0);
                in.writeString(teleFlag);
                in.writeString(doctorId);
                in.writeString(visitType);
                in.writeString(utcDate);
                if (utcDateTime != null) {
                    in.writeLong(utcDateTime.getTime());
                } else {
                    in.writeLong(0);
                }
                break;
            }
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return accessField(id, args);
    }

    @Override
    public int describeContents() {
        return ((Integer)accessField(41017)).intValue();
    }

    @Override
    public void writeToParcel(Parcel in, int flags) {
        // flags is passed along, but the writer branch reads only args[0].
        accessField(203988, in, flags);
    }

    /**
     * Android requires this public static CREATOR field to rebuild Appointment objects from a
     * Parcel; its two methods forward to their own id switch.
     */
    public static final Creator<Appointment> CREATOR = new Creator<Appointment>() {
        // Routes creator calls by id; the divisor is derived from Entropy
        private Object accessField(int id, Object... args) {
            // Uses the same Entropy-based divisor as the outer switch, and unmatched ids return
            // null.
            switch(id % (0x711ae01c ^ Entropy.value())) {
                case 1: {
                    Parcel in = (Parcel)args[0];
                    return new Appointment(in);
                }
                // Returns an array of nulls of the requested size; a negative size throws
                // NegativeArraySizeException.
                case 2: return new Appointment[((Integer)args[0]).intValue()];
                // These cases go back through the public createFromParcel and newArray, which call
                // accessField again with their own ids.
                case 576: return createFromParcel((Parcel)args[0]);
                case 1307: return newArray((Integer)args[0]);
            }
            return null;
        }

        public Object dispatch(int id, Object... args) {
            return accessField(id, args);
        }

        @Override
        public Appointment createFromParcel(Parcel in) {
            return (Appointment)accessField(72251, in);
        }

        @Override
        public Appointment[] newArray(int size) {
            return (Appointment[])accessField(163627, size);
        }
    };
}
