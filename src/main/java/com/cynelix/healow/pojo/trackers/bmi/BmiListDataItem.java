/*
 * One logged weight or BMI reading with height, log id, date, time, notes and an edit flag. Source
 * subclasses override one of the is* flags so mixed lists can be told apart without instanceof
 * checks. getDateTimeCalendar joins the date and time strings, parses them once and keeps the
 * result in dateTimeCalendar. The comparator in BmiListData depends on that cached value.
 */
package com.cynelix.healow.pojo.trackers.bmi;

import java.io.Serializable;
import java.util.Calendar;

import app.reflect.CryptoUtils;
import app.reflect.RandomSource;

import unnamed.DateUtils;

public class BmiListDataItem implements Serializable{
	public Float wt;
	public Float bmi;
	public Float ht;
	public int log_id;
	public String date;
	public String time;
	/**
	 * Cache for the parsed date and time. It is public and serializable, so a value set here
	 * directly or carried over from serialization is used as is.
	 */
	public Calendar dateTimeCalendar;
	public String notes;
	public boolean edit_flag;

	/**
	 * All source flags are false in this base class. The Fitbit, iHealth, Qardio, User and
	 * Withings subclasses each override one of them to return true.
	 */
	public boolean isFitbit() {
		return false;
	}

    public boolean isQardio() {
        return false;
    }

	public boolean isIHealth() {
		return false;
	}

	public boolean isUser() {
		return false;
	}

	public boolean isWithings() {
		return false;
	}

	public Float getWt() {
		return wt;
	}

	public void setWt(Float wt) {
		this.wt = wt;
	}

	public Float getBmi() {
		return bmi;
	}

	public void setBmi(Float bmi) {
		this.bmi = bmi;
	}

	public Float getHt() {
		return ht;
	}

	public void setHt(Float ht) {
		this.ht = ht;
	}

	public int getLog_id() {
		return log_id;
	}

	public void setLog_id(int log_id) {
		this.log_id = log_id;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public boolean isEdit_flag() {
		return edit_flag;
	}

	public void setEdit_flag(boolean edit_flag) {
		this.edit_flag = edit_flag;
	}

	// parsed lazily from date and time
	public Calendar getDateTimeCalendar() {
        if(dateTimeCalendar==null){
            dateTimeCalendar=DateUtils.
                    parseCalendar(date+" "+time,
                            RandomSource.decode("", (short) (CryptoUtils.seed() ^ 0xffff8bbf),
                                    (short) (CryptoUtils.seed() ^ 0xffffc3f8)));
        }
		return dateTimeCalendar;
	}

}
