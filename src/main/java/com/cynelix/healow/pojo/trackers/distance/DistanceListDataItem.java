/*
 * A single distance entry as received, with its measured date kept as a string and turned into a
 * Calendar only on first request. Every is-method here returns false, and each source subclass
 * overrides exactly one of them to return true. This lets code tell sources apart after lists from
 * different sources are merged.
 */
package com.cynelix.healow.pojo.trackers.distance;

import java.io.Serializable;
import java.util.Calendar;

import app.reflect.StringDecoder;
import app.reflect.StringKey;

import unnamed.DateUtils;

public class DistanceListDataItem implements Serializable {

    public long id;
    public double value;
    public String notes;
    public String measured_date;
    /**
     * Cache for getDateTimeCalendar, null until the first read. Calendar is Serializable, so a
     * cached value is carried along when the item is serialized.
     */
    public Calendar dateTimeCalendar;
    public boolean edit_flag;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getMeasured_date() {
        return measured_date;
    }

    public void setMeasured_date(String measured_date) {
        this.measured_date = measured_date;
    }

    public Calendar getDateTimeCalendar() {
        // Parsing uses a pattern obtained from StringDecoder. If the result is null, nothing is
        // cached and the next call parses again.
        if(dateTimeCalendar == null) {
            // Parsed lazily from measured_date and cached
            dateTimeCalendar = DateUtils.parseCalendar(measured_date,
                    StringDecoder.decode("", (short) (StringKey.current() ^ 0xffffccf8)));
        }
        return dateTimeCalendar;
    }

    public boolean getEdit_flag() {
        return edit_flag;
    }

    public void setEdit_flag(boolean editFlag) {
        this.edit_flag = editFlag;
    }

    public boolean isUser() {
        return false;
    }

    public boolean isFitbit() {
        return false;
    }

    public boolean isGoogleFit() {
        return false;
    }

    public boolean isWithings() {
        return false;
    }

    public boolean isJawbone() {
        return false;
    }

    public boolean isProtoGeo() {
        return false;
    }

    public boolean isIHealth() {
        return false;
    }
}
