/*
 * Base step list entry: ids, step and distance values as strings, the measured date string, notes
 * and an edit flag. getDateTimeCalendar turns measured_date into a Calendar on its first call and
 * caches it. StepListData's comparator depends on that method. The source flags all return false
 * here, and a source subclass overrides the matching one to return true.
 */
package com.cynelix.healow.pojo.trackers.steps;

import java.io.Serializable;
import java.util.Calendar;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.ShortTable;

import unnamed.DateUtils;

public class StepListDataItem implements Serializable{
	public int step_id;
	public int distance_id;
	public String step_value;
	public String distance_value;
	public String measured_date;
	public String notes;
	public boolean edit_flag;

	/**
	 * Cache for the parsed measured_date. It stays null until getDateTimeCalendar runs.
	 * setMeasured_date does not clear it, so changing the date after a parse keeps the old
	 * Calendar.
	 */
	public Calendar dateTimeCalendar;

	public int getStep_id() {
		return step_id;
	}
	public void setStep_id(int step_id) {
		this.step_id = step_id;
	}
	public int getDistance_id() {
		return distance_id;
	}
	public void setDistance_id(int distance_id) {
		this.distance_id = distance_id;
	}
	public String getStep_value() {
		return step_value;
	}
	public String getDistance_value() {
		return distance_value;
	}
	public void setDistance_value(String distance_value) {
		this.distance_value = distance_value;
	}
	public void setStep_value(String step_value) {
		this.step_value = step_value;
	}
	public String getMeasured_date() {
		return measured_date;
	}

	public void setMeasured_date(String measured_date) {
		this.measured_date = measured_date;
	}
	
	public Calendar getDateTimeCalendar() {
		// Work happens only while the cache is null. If parsing returns null, the next call
		// repeats the whole step.
		if(dateTimeCalendar==null){
			// rebuilds the obfuscated string literal
			short keyBase = (short) (MersenneRandom.nextKey() ^ 0xffffb0de);
			short keyStep = (short) (MersenneRandom.nextKey() ^ 0xffffddd6);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int code = cursor.next();
				Codec2 codec = Codec2.forChar(code);
				int value = codec.decode(code);
				short[] keys = ShortTable.KEYS;
				// Each character is decoded, adjusted by a ShortTable.KEYS entry picked by
				// position modulo the table length and combined with keyStep and keyBase, then
				// re-encoded.
				chars[length] = codec.encode(value - (keys[length % keys.length] ^ length * keyStep + keyBase));
				length++;
			}
	    	// The built string goes with measured_date to DateUtils.parseCalendar, and whatever
	    	// that call returns becomes the cached value.
	    	dateTimeCalendar = DateUtils.parseCalendar(getMeasured_date(), new String(chars, 0, length));
		}
		return dateTimeCalendar;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	
	public boolean getEdit_flag() {
		return edit_flag;
	}
	public void setEdit_flag(boolean edit_flag) {
		this.edit_flag = edit_flag;
	}
	
	/**
	 * The default is false for every source. A subclass overrides the flag for its own source, so
	 * callers can branch on source without instanceof.
	 */
	public boolean isUser() {		
		return false;
	}

	public boolean isWithings() {		
		return false;
	}

	public boolean isFitbit() {		
		return false;
	}
	
	public boolean isGoogleFit() {		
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
