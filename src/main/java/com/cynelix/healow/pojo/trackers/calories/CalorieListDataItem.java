/*
 * One calorie entry as received: raw measured date string, id, edit flag, notes and value, plus a
 * date parsed lazily into a cached Calendar. Every is-method returns false here, and each source
 * subclass overrides exactly one of them to return true.
 */
package com.cynelix.healow.pojo.trackers.calories;

import java.io.Serializable;
import java.util.Calendar;

import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;

import unnamed.DateUtils;

public class CalorieListDataItem implements Serializable {
	public String measured_date;
	public long id;
	/**
	 * Public and not transient, so a cached value is also written when the item is serialized.
	 * setMeasured_date does not clear it, so a date parsed earlier stays in place.
	 */
	public Calendar dateTimeCalendar;
	public boolean edit_flag;
	public String notes;
	public float value;

	// Parsed from measured_date on first access and cached.
	public Calendar getDateTimeCalendar() {
		// Null marks the cache as empty, so if parsing yields null the next call parses again.
		if (dateTimeCalendar == null) {
			dateTimeCalendar = DateUtils
					.parseCalendar(
							measured_date,
							ReflectionHelper.decryptString(
									"", (short) (PcgRandom
											.getIntValue() ^ 0xffffcb1f)));
		}
		return dateTimeCalendar;
	}

	public boolean getEdit_flag() {
		return edit_flag;
	}

	public long getId() {
		return id;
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

	public boolean isFitbit() {
		return false;
	}

	public boolean isGoogleFit() {
		return false;
	}

	public boolean isIHealth() {
		return false;
	}

	public boolean isJawbone() {
		return false;
	}

	public boolean isProtoGeo() {
		return false;
	}

	public boolean isUser() {
		return false;
	}

	public boolean isWithings() {
		return false;
	}

	public void setEdit_flag(boolean edit_flag) {
		this.edit_flag = edit_flag;
	}

	public void setId(long id) {
		this.id = id;
	}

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
