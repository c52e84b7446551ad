/*
 * One temperature log entry as Gson reads it, plus a calendar built from its date and time
 * strings. The calendar is built on the first getDateTimeCalendar call and kept in a public field,
 * so later calls, including those from TemperatureListData's comparator during a sort, reuse it.
 * Changing date or time through the setters afterwards does not rebuild it. The class is
 * Serializable, so the cached calendar is serialized with the other fields.
 */
package com.cynelix.healow.pojo.trackers.temperature;

import java.io.Serializable;
import java.util.Calendar;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

import unnamed.DateUtils;
import com.google.gson.annotations.SerializedName;

public class TemperatureListDataItem implements Serializable {
	
	@SerializedName("body_temperature")
	public double bodyTemperature;
	public String date;
	public String time;
	public String notes;
	@SerializedName("edit_flag")
	public boolean editFlag;
	@SerializedName("log_id")
	public String id;
	public double getBodyTemperature() {
		return this.bodyTemperature;
	}
	
	public String getDate() {
		return this.date;
	}
	
	/**
	 * Cache for getDateTimeCalendar, where null means it is not built yet; because the field is
	 * public, setting it to null forces a rebuild on the next call.
	 */
	public Calendar dateTimeCalendar;
	public Calendar getDateTimeCalendar() {
		
		// built lazily from date and time on first access
		if(dateTimeCalendar == null) {
			
			// The text to parse starts with date, then the piece produced by the loop below, then
			// time; StringBuilder appends a null date or time as the text null.
			StringBuilder builder = new StringBuilder().append(date);
			short mask = (short) (MersenneRandom.seed() ^ 0xffffed75);
			short step = (short) (MersenneRandom.seed() ^ 0xffffbf6c);
			// The loop shifts each code point from the cursor by a value tied to its position,
			// (count times step) XOR mask, maps it back through its own Codec2, and stores it in
			// codes, with count tracking how many are filled.
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				Codec2 codec = Codec2.forChar(ch);
				codes[count] = codec.fromCode(codec.toCode(ch) - (count * step ^ mask));
				count++;
			}
			// The joined text and a pattern from CryptoUtils.decode go to DateUtils.dispatch, and
			// the result is cast to Calendar and cached. If the result is null, the field stays
			// null, the next call tries again, and the comparator sorts the entry last.
			dateTimeCalendar = (Calendar) DateUtils.dispatch(68021,
					builder.append(new String(codes, 0, count)).append(time).toString(),
					CryptoUtils.decode("", (short) (RandomSource.seed() ^ 0xffff86e6),
					(short) (RandomSource.seed() ^ 0xfffff376)));
		}
		return dateTimeCalendar;
	}
	
	public String getId() {
		return this.id;
	}
	
	public String getNotes() {
		return this.notes;
	}
	
	public String getTime() {
		return this.time;
	}
	
	public boolean isEditFlag() {
		return this.editFlag;
	}
	
	public void setBodyTemperature(double bodyTemperature) {
		this.bodyTemperature = bodyTemperature;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	
	public void setEditFlag(boolean editFlag) {
		this.editFlag = editFlag;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setNotes(String notes) {
		this.notes = notes;
	}
	
	public void setTime(String time) {
		this.time = time;
	}

}
