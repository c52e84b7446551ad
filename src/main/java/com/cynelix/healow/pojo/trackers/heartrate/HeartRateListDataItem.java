/*
 * Base class for one heart rate log entry: date, time, notes and log id as strings, an int
 * reading, an edit flag and a lazily built Calendar. Every source flag returns false here, and
 * each source subclass overrides one of them to return true. getDateTimeCalendar turns date and
 * time into a Calendar on first use and keeps it for later calls, which the list comparator relies
 * on when sorting.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

import java.io.Serializable;
import java.util.Calendar;

import app.reflect.IntegrityScanner;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;

import unnamed.DateUtils;

public class HeartRateListDataItem implements Serializable {
    public String date;
    public String time;
    public String notes;
    public int heart_rate;
    public boolean edit_flag;
    /**
     * Cache for getDateTimeCalendar; stays null until first read or until setDateTimeCalendar
     * fills it.
     */
    public Calendar dateTimeCalendar;
    public String log_id;

    /**
     * Source flags default to false; each subclass overrides one of them to return true.
     */
    public boolean isFitbit() {
        return false;
    }

    public boolean isJawbone() {
        return false;
    }

    public boolean isWithings() {
        return false;
    }

    public boolean isIHealth() {
        return false;
    }

    public boolean isQardio() {
        return false;
    }

    public boolean isUser() {
        return false;
    }

    public String getDate() {
        return this.date;
    }

    // Parsed lazily from the date and time strings
    public Calendar getDateTimeCalendar() {
        // If dispatch yields null the field stays null and the parse runs again on the next call.
        if (dateTimeCalendar == null) {
            // Joins date, a decoded separator and time into one string and passes it with a second
            // decoded argument to DateUtils.dispatch; the result is cast to Calendar, so any other
            // return type throws ClassCastException.
            dateTimeCalendar = (Calendar) DateUtils.dispatch(68021, date + ReflectionHelper.decode("", (short) (PcgRandom.key() ^ 0x1083)) + time,
                    Seeds.decode("", (short) (IntegrityScanner.key() ^ 0xffffee2e)));
        }

        return dateTimeCalendar;
    }

    public int getHeart_rate() {
        return heart_rate;
    }

    public String getLog_id() {
        return log_id;
    }

    public String getNotes() {
        return notes;
    }

    public String getTime() {
        return time;
    }

    public boolean isEdit_flag() {
        return edit_flag;
    }

    /**
     * Changing date or time does not clear dateTimeCalendar, so a Calendar parsed earlier is still
     * returned until setDateTimeCalendar replaces it.
     */
    public void setDate(String str) {
        this.date = str;
    }

    public void setEdit_flag(boolean z) {
        this.edit_flag = z;
    }

    public void setHeart_rate(int i) {
        this.heart_rate = i;
    }

    public void setLog_id(String str) {
        this.log_id = str;
    }

    public void setNotes(String str) {
        this.notes = str;
    }

    public void setTime(String str) {
        this.time = str;
    }

    /**
     * Overwrites the cache directly; passing null makes the next getDateTimeCalendar parse date
     * and time again.
     */
    public void setDateTimeCalendar(Calendar dateTimeCalendar) {
        this.dateTimeCalendar = dateTimeCalendar;
    }
}
