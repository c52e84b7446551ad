/*
 * Holds one entry's fields plus a lazily built Calendar, and sends every getter and setter through
 * one private method that picks a branch from the remainder of an integer constant. Subclasses
 * override the five boolean queries and dispatch so that one of the remainders 10 to 14 answers
 * true.
 */
package com.cynelix.healow.pojo.trackers.bloodpressure;

import java.io.Serializable;
import java.util.Calendar;

import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;

import unnamed.DateUtils;

public class BloodPressureListDataItem implements Serializable {
	public String date;
	public int log_id;
	public String time;
	public Integer systolic;
	public Integer diastolic;
	public String notes;
	public boolean edit_flag;
	public Integer heart_rate;
	/**
	 * Built from date and time on first request and then reused; no assigning branch clears it, so
	 * later changes to date or time leave it as it was.
	 */
	public Calendar dateTimeCalendar;

    public String getDate() {
		return (String) this.accessDataItemField(178501);
	}

	public void setDate(String date) {
		this.accessDataItemField(53140, date);
	}

	public int getLogId() {
		return (Integer) this.accessDataItemField(184880);
	}

	public void setLogId(int log_id) {
		this.accessDataItemField(80769, log_id);
	}

	public String getTime() {
		return (String) this.accessDataItemField(102008);
	}

	public void setTime(String time) {
		this.accessDataItemField(110522, time);
	}

	public Integer getSystolic() {
		return (Integer) this.accessDataItemField(61632);
	}

	public void setSystolic(Integer systolic) {
		this.accessDataItemField(80771, systolic);
	}
	public Integer getDiastolic() {
		return (Integer) this.accessDataItemField(72253);
	}

	public void setDiastolic(Integer diastolic) {
		this.accessDataItemField(42516, diastolic);
	}

	public String getNotes() {
		return (String) this.accessDataItemField(14881);
	}

	public void setNotes(String notes) {
		this.accessDataItemField(76520, notes);
	}

	public boolean isEditFlag() {
		return (boolean) this.accessDataItemField(178509);
	}

	public void setEditFlag(boolean edit_flag) {
		this.accessDataItemField(38267, edit_flag);
	}

	public Integer getHeart_rate() {
		return (Integer) this.accessDataItemField(172129);
	}

	public void setHeart_rate(Integer heart_rate) {
		this.accessDataItemField(206143, heart_rate);
	}

	public Calendar getDateTimeCalendar() {
		return (Calendar) this.accessDataItemField(170002);
	}

	public boolean isUser() {
		return (boolean) this.accessDataItemField(167888);
	}

	public boolean isOmron() {
		return (boolean) this.accessDataItemField(48886);
	}

	public boolean isQardio() {
		return (boolean) this.accessDataItemField(136012);
	}

	public boolean isWithings() {
		return (boolean) this.accessDataItemField(108389);
	}

	public boolean isIHealth() {
		return (boolean) this.accessDataItemField(46760);
	}



	/**
	 * The divisor is 0x711ae01c XOR MersenneRandom.randomInt(), recomputed on each call, and a
	 * zero divisor throws ArithmeticException. Assigning branches read value[0] and return null,
	 * as does the default, and a primitive getter that unboxes that null throws
	 * NullPointerException.
	 */
	private Object accessDataItemField(int operation, Object... value) {
		switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 1:
				return date;
			case 2:
				if (dateTimeCalendar == null) {
					// A null date or time becomes the text "null" here rather than failing.
					String dateTime = date + " " + time;
					// The short cast keeps only the low 16 bits of the XOR.
					short key = (short) (Seeds.seed() ^ 0x5eca);
					int[] codePoints = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					// Decodes the second argument character by character
					while (cursor.hasNext()) {
						int current = cursor.next();
						Codec2 codec = Codec2.of(current);
						// The offset grows with length, so the same input character maps
						// differently at each position.
						codePoints[length] = codec.fromValue(key + length + codec.toValue(current));
						length++;
					}
					// A null result leaves the field null, so the next request tries the parse
					// again.
					dateTimeCalendar = DateUtils.parseCalendar(dateTime, new String(codePoints, 0, length));
				}
				return dateTimeCalendar;
			case 3:
				return diastolic;
			case 4:
				return heart_rate;
			case 5:
				return log_id;
			case 6:
				return notes;
			case 7:
				return systolic;
			case 8:
				return time;
			case 9:
				return edit_flag;
			// Remainders 10 to 14 answer false here; each subclass overrides one of them to true.
			case 10:
				return false;
			case 11:
				return false;
			case 12:
				return false;
			case 13:
				return false;
			case 14:
				return false;
			case 15:
				this.date = (String) value[0];
				break;
			case 16:
				this.diastolic = (Integer) value[0];
				break;
			case 17:
				this.edit_flag = (Boolean) value[0];
				break;
			case 18:
				this.heart_rate = (Integer) value[0];
				break;
			case 19:
				this.log_id = (Integer) value[0];
				break;
			case 20:
				this.notes = (String) value[0];
				break;
			case 21:
				this.systolic = (Integer) value[0];
				break;
			case 22:
				this.time = (String) value[0];
                break;
			default:
				return null;
		}
		return null;
	}

	/**
	 * Base getters call the private method directly, so a subclass override of this method is
	 * reached only by callers of dispatch itself.
	 */
	public Object dispatch(int operation, Object... value) {
		return accessDataItemField(operation, value);
	}

}
