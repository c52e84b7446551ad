/*
 * One serializable activity log entry with ids, name, date and time strings, notes, duration,
 * effort level and an edit flag. getDateTimeCalendar joins date and time into a Calendar once and
 * caches it. isUser is the instance check that subclasses override. The other checks are static,
 * so a subclass can only hide them, not override them.
 */
package com.cynelix.healow.pojo.trackers.activity;

import java.io.Serializable;
import java.util.Calendar;

import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.ShiftKeyProvider;
import app.reflect.StringKeyProvider;
import app.reflect.CharCursor;

import unnamed.DateUtils;

public class ActivityListDataItem implements Serializable
{

	public int activity_id;
	public int log_id;
	public String activity_name;
	public String date;
	public String time;
	public String notes;
	public int duration;
	public int effort_level;
	/**
	 * Cache filled by getDateTimeCalendar; null means it has not been parsed yet.
	 */
	public Calendar dateTimeCalendar;
	/**
	 * Starts true on every new instance until it is set otherwise.
	 */
	public boolean edit_flag = true;

	/**
	 * 
	 * @return The activityId
	 */
	public int getActivity_id()
	{
		return activity_id;
	}

	/**
	 * 
	 * @param activityId
	 *            The activity_id
	 */
	public void setActivity_id(int activityId)
	{
		this.activity_id = activityId;
	}

	/**
	 * 
	 * @return The activityName
	 */
	public String getActivity_name()
	{
		return activity_name;
	}

	/**
	 * 
	 * @param activityName
	 *            The activity_name
	 */
	public void setActivity_name(String activityName)
	{
		this.activity_name = activityName;
	}

	/**
	 * 
	 * @return The date
	 */
	public String getDate()
	{
		return date;
	}

	public Calendar getDateTimeCalendar()
	{
		// Parsing happens only while the cache is empty. setDate and setTime do not clear it, so
		// after a first call those changes are not reflected in the returned Calendar.
		if (dateTimeCalendar == null)
		{
			// Joins date, a decrypted separator and time into the single text that is parsed
			// below.
			String dateTime = date + CryptoUtils.decrypt("", (short) (StringKeyProvider.key() ^ 0x64f1), (short) (StringKeyProvider.key() ^ 0x18c0)) + time;
			// Decode the date/time pattern character by character
			short shift = (short) (ShiftKeyProvider.key() ^ 0xffff8ea6);
			int[] chars = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext())
			{
				int c = cursor.next();
				Codec2 codec = Codec2.of(c);
				// Each character is lowered by three times shift plus its position. For example,
				// the character at index 2 drops by 3*shift+2 before being turned back into a
				// character.
				chars[index] = codec.fromInt(codec.toInt(c) - (shift + shift + shift + index));
				index++;
			}
			// The result is cast to Calendar. A null result leaves the cache empty, so the next
			// call parses again.
			dateTimeCalendar = (Calendar) DateUtils.invoke(68021, dateTime, new String(chars, 0, index));
		}

		return dateTimeCalendar;
	}

	/**
	 * 
	 * @param date
	 *            The date
	 */
	public void setDate(String date)
	{
		this.date = date;
	}

	/**
	 * 
	 * @return The time
	 */
	public String getTime()
	{
		return time;
	}

	/**
	 * 
	 * @param time
	 *            The time
	 */
	public void setTime(String time)
	{
		this.time = time;
	}

	/**
	 * 
	 * @return The notes
	 */
	public String getNotes()
	{
		return notes;
	}

	/**
	 * 
	 * @param notes
	 *            The notes
	 */
	public void setNotes(String notes)
	{
		this.notes = notes;
	}

	/**
	 * 
	 * @return The logId
	 */
	public int getLog_id()
	{
		return log_id;
	}

	/**
	 * 
	 * @param logId
	 *            The log_id
	 */
	public void setLog_id(int logId)
	{
		this.log_id = logId;
	}

	/**
	 * 
	 * @return The duration
	 */
	public int getDuration()
	{
		return duration;
	}

	/**
	 * 
	 * @param duration
	 *            The duration
	 */
	public void setDuration(int duration)
	{
		this.duration = duration;
	}

	/**
	 * @return the effort_level
	 */
	public int getEffort_level()
	{
		return effort_level;
	}

	/**
	 * @param effort_level
	 *            the effort_level to set
	 */
	public void setEffort_level(int effort_level)
	{
		this.effort_level = effort_level;
	}

	public boolean isEdit_flag()
	{
		return edit_flag;
	}

	public void setEdit_flag(boolean edit_flag)
	{
		this.edit_flag = edit_flag;
	}

	/**
	 * ActivityListUser overrides this to return true; every other item answers false.
	 */
	public boolean isUser()
	{
		return false;
	}

	public static boolean isFitbit()
	{
		return false;
	}

	public static boolean isIHealth()
	{
		return false;
	}

	public static boolean isWithings()
	{
		return false;
	}

	public static boolean isJawbone()
	{
		return false;
	}
}
