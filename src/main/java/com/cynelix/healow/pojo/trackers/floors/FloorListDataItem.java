/*
 * One floor entry with id, measured date string, notes, value and edit flag; its date is turned
 * into a Calendar on first use and cached. Subclasses mark which list it came from through
 * isFitbit and isUser, both false here.
 */
package com.cynelix.healow.pojo.trackers.floors;

import java.io.Serializable;
import java.util.Calendar;

import unnamed.DateUtils;

public class FloorListDataItem implements Serializable {
    /**
     * Cache for the parsed measured_date; built in getDateTimeCalendar, not set by any setter.
     */
    public Calendar dateTimeCalendar;
    public boolean edit_flag;
    public long id;
    public String measured_date;
    public String notes;
    public float value;

    /**
     * Parses only while the cache is null, so a null result is retried on every call.
     */
    public Calendar getDateTimeCalendar() {
        if (this.dateTimeCalendar == null) {
            this.dateTimeCalendar = (Calendar) DateUtils.makeDateTimeCalendar(this.measured_date, "");
        }
        return this.dateTimeCalendar;
    }

    public boolean getEdit_flag() {
        return this.edit_flag;
    }

    public long getId() {
        return this.id;
    }

    public String getMeasured_date() {
        return this.measured_date;
    }

    public String getNotes() {
        return this.notes;
    }

    public float getValue() {
        return this.value;
    }

    /**
     * Overridden to true only by FloorListFitbit; isUser likewise only by FloorListUser.
     */
    public boolean isFitbit() {
        return false;
    }

    public boolean isUser() {
        return false;
    }

    public void setEdit_flag(boolean edit_flag) {
        this.edit_flag = edit_flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Does not clear the cached calendar, so a date changed after the first getDateTimeCalendar
     * call keeps the old calendar.
     */
    public void setMeasured_date(String measured_date) {
        this.measured_date = measured_date;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
