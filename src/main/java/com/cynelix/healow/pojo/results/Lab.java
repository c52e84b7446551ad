/*
 * Immutable lab entry whose date string is parsed on demand and ordered by that parsed date.
 * getDate builds a format string from code points and hands it, with the date, to
 * DateUtils.parseDate. getDisplayDate and compareTo each call getDate again, so nothing is cached
 * and every comparison parses two dates.
 */
package com.cynelix.healow.pojo.results;

import java.util.Date;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import reflect.StringDecoder;

import unnamed.DateUtils;

public class Lab implements Comparable {
	public final String id;
	public final String date;
	public final String name;
	public final String reason;
	public final String notes;

	public Lab(String id, String date, String name, String reason, String notes) {
		this.id = id;
		this.date = date;
		this.name = name;
		this.reason = reason;
		this.notes = notes;
	}

	public String getDisplayDate() {
		return (String) DateUtils.dispatch(12756, getDate(), StringDecoder.decode("", (short) (SeedMixer.getKey() ^ 0xffffccde)));
	}

	public Date getDate() {
		// Decode the date format passed to the parser
		short key = (short) (RandomSource.getKey() ^ 0xffffeb4b);
		short offset = (short) (RandomSource.getKey() ^ 0xffffed3a);
		// Each code point of the source string is shifted by key plus its index plus offset,
		// through the Codec2 chosen for that character, to build the format string.
		int[] codePoints = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			Codec2 codec = Codec2.forCodePoint(c);
			codePoints[length] = codec.fromValue(key + length + codec.toValue(c) + offset);
			length++;
		}
		return DateUtils.parseDate(date, new String(codePoints, 0, length));
	}

	public int compareTo(Lab another) {
		Date d1 = getDate();
		Date d2 = another.getDate();

		int result;
		// Null dates sort first: a lab with a date compares greater than one without, and two
		// undated labs compare equal.
		if ((d1 != null) && (d2 != null)) {
			result = d1.compareTo(d2);
		} else {
			if (d1 != null) {
				result = 1;
			} else {
				if (d2 != null) {
					result = -1;
				} else {
					result = 0;
				}
			}
		}

		return result;
	}

	@Override
	public int compareTo(Object another) {
		return compareTo((Lab) another);
	}
}
