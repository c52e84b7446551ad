/*
 * Gathers date helpers behind one integer-keyed entry, calendarOp, which picks a branch from the
 * remainder of type divided by a value mixed from MersenneRandom.randomInt(). The branches compute
 * an age in whole years, build a seven-day range string, and compare two dates by calendar day, by
 * exact instant or by month; one branch turns two Dates into Calendars and calls calendarOp again.
 * An unmatched remainder returns null, and dispatch, dispatchStatic and staticDispatch all forward
 * to calendarOp unchanged.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import codec.CharCodec;
import codec.CodePointCursor;
import codec.DualKeyDecoder;
import codec.KeyMask;
import codec.KeySeed;
import app.reflect.MersenneRandom;

public abstract class CalendarUtils {

	public static Object calendarOp(int type, Object... objects){

		int caseId = type % (0x711ae01c ^ MersenneRandom.randomInt());

		switch (caseId) {
		case 1:
			// Whole years from the given date to now: the year difference, less one when today's
			// month is earlier, or the month is the same and today's day is earlier. Example: the
			// years differ by 24, today is in March and the date is in August, so "23" is returned
			// as a String.
			Calendar calendar = (Calendar)objects[0];
			Calendar todayCalendarZone = Calendar.getInstance();
			int ageZone = todayCalendarZone.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
			if(todayCalendarZone.get(Calendar.MONTH) < calendar.get(Calendar.MONTH) || todayCalendarZone.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && todayCalendarZone.get(Calendar.DAY_OF_MONTH) < calendar.get(Calendar.DAY_OF_MONTH)){
				ageZone--;
			}
			return String.valueOf(ageZone);
		case 2:

			Calendar tempEntryCalendarZone = (Calendar)objects[0];

			// Builds a label from the given day to six days later: formatted start, prefix, a
			// dash, prefix, formatted end.
			String monthPrefixZone = DualKeyDecoder.decodeAlt(
				    "",
				    (short) (KeyMask.value() ^ 0xfffff388),
				    (short) (KeyMask.value() ^ 0xffffe133));

			// Each code point of the format text is raised by twice the key plus its position.
			short formatKey = (short) (KeySeed.value() ^ 0xffffe2e9);
			int [] formatChars = new int["".length()];
			CodePointCursor formatCursor = new CodePointCursor("");
			int formatLength = 0;
			while (formatCursor.hasNext()) {
				int codePoint = formatCursor.next();
				CharCodec charCodec = CharCodec.forCodePoint(codePoint);
				formatChars[formatLength] = charCodec.fromValue(formatKey + formatKey + formatLength + charCodec.toValue(codePoint));
				formatLength++;
			}
			final String dateFormatter2 = new String(formatChars, 0, formatLength);

			StringBuilder sb = new StringBuilder();
			sb.append((String)DateUtils.dispatch(174252, tempEntryCalendarZone, dateFormatter2)).append(monthPrefixZone).append('-').append(monthPrefixZone);
			// The caller's Calendar moves six days for the end date and is moved back, so it ends
			// where it started.
			tempEntryCalendarZone.add(Calendar.DATE, 6);
			sb.append((String)DateUtils.dispatch(174252, tempEntryCalendarZone, dateFormatter2));
			tempEntryCalendarZone.add(Calendar.DATE, -6);

			return sb.toString();
		case 3:
			// True when the first date is after the second one.
			Calendar date1 = (Calendar)objects[0];
			Calendar date2 = (Calendar)objects[1];
			// Only year, month and day are compared, so the time of day is ignored and the same
			// day gives false.
			int year1ZoneUt = date1.get(Calendar.YEAR);
			boolean result1 = false;
			int year2ZoneUt = date2.get(Calendar.YEAR);
			if (year1ZoneUt > year2ZoneUt) {
				result1 = true;
			} else if (year1ZoneUt < year2ZoneUt) {
				result1 = false;
			} else {
				int month1ZoneUt = date1.get(Calendar.MONTH);
				int month2ZoneUt = date2.get(Calendar.MONTH);
				if (month1ZoneUt > month2ZoneUt) {
					result1 = true;
				} else if (month1ZoneUt < month2ZoneUt) {
					result1 = false;
				} else {
					int day1ZoneUt = date1.get(Calendar.DAY_OF_MONTH);
					int day2ZoneUt = date2.get(Calendar.DAY_OF_MONTH);
					if (day1ZoneUt > day2ZoneUt) {
						result1 = true;
					} else if (day1ZoneUt < day2ZoneUt) {
						result1 = false;
					} else {
						result1 = false;
					}
				}
			}

			return result1;
		case 4:
			// True when the first date is before the second one.
			Calendar date12 = (Calendar)objects[0];
			Calendar date22 = (Calendar)objects[1];
			boolean result12 = false;

			// Mirrors the previous branch with the same field order; the same day gives false.
			int year1Zone = date12.get(Calendar.YEAR);
			int year2Zone = date22.get(Calendar.YEAR);

			if (year1Zone < year2Zone) {
				result12 = true;
			} else if (year1Zone > year2Zone) {
				result12 = false;
			} else {
				int month1Zone = date12.get(Calendar.MONTH);
				int month2Zone = date22.get(Calendar.MONTH);

				if (month1Zone < month2Zone) {
					result12 = true;
				} else if (month1Zone > month2Zone) {
					result12 = false;
				} else {
					int day1Zone = date12.get(Calendar.DAY_OF_MONTH);
					int day2Zone = date22.get(Calendar.DAY_OF_MONTH);

					if (day1Zone < day2Zone) {
						result12 = true;
					} else if (day1Zone > day2Zone) {
						result12 = false;
					} else {
						result12 = false;
					}
				}

			}

			return result12;
		case 5:
			Calendar dateZone1 = (Calendar)objects[0];
			Calendar dateZone2 = (Calendar)objects[1];
			boolean result2 = false;

			// True when both fall on the same calendar day; case 9 does the same but gives false
			// when either argument is null.
			int year1 = dateZone1.get(Calendar.YEAR);
			int month1 = dateZone1.get(Calendar.MONTH);
			int day1 = dateZone1.get(Calendar.DAY_OF_MONTH);

			int year2 = dateZone2.get(Calendar.YEAR);
			int month2 = dateZone2.get(Calendar.MONTH);
			int day2 = dateZone2.get(Calendar.DAY_OF_MONTH);

			result2 = year1 == year2 && month1 == month2 && day1 == day2;

			return result2;	
		case 6:
			Calendar date11 = (Calendar)objects[0];
			Calendar date21 = (Calendar)objects[1];
			// Compares exact instants, time included; false if either is null.
			return date11 != null && date21 != null && date11.getTimeInMillis() < date21.getTimeInMillis();	
		case 7:
			Calendar date1ZoneSrv = (Calendar)objects[0];
			Calendar date2ZoneSrv = (Calendar)objects[1];
			// Exact instant equality, so two Calendars on the same day at different times give
			// false.
			return date1ZoneSrv != null && date2ZoneSrv != null && date1ZoneSrv.getTimeInMillis() == date2ZoneSrv.getTimeInMillis();	
		case 8:
			// True when the first date's month is not after the second one's.
			Calendar date13 = (Calendar)objects[0];
			Calendar date23 = (Calendar)objects[1];
			boolean result3 = false;

			int year1Zone2 = date13.get(Calendar.YEAR);
			int year2Zone2 = date23.get(Calendar.YEAR);
			if (year1Zone2 < year2Zone2) {
				result3 = true;
			} else if (year1Zone2 > year2Zone2) {
				result3 = false;
			} else {
				int month1Zone2 = date13.get(Calendar.MONTH);
				int month2Zone2 = date23.get(Calendar.MONTH);
				if (month1Zone2 < month2Zone2) {
					result3 = true;
				} else if (month1Zone2 > month2Zone2) {
					result3 = false;
				} else {

					// The same year and month count as not after, whatever the days.
					result3 = true;
				}
			}

			return result3;	
		case 9:
			Calendar date12Zone = (Calendar)objects[0];
			Calendar date22Zone = (Calendar)objects[1];
			// Starts false when either date is null and then stays false.
			boolean result12Zone = date12Zone != null && date22Zone != null;

			if (result12Zone) {
				int year1Zone0 = date12Zone.get(Calendar.YEAR);
				int month1Zone0 = date12Zone.get(Calendar.MONTH);
				int day1Zone0 = date12Zone.get(Calendar.DAY_OF_MONTH);


				int year2Zone0 = date22Zone.get(Calendar.YEAR);
				int month2Zone0 = date22Zone.get(Calendar.MONTH);
				int day2Zone0 = date22Zone.get(Calendar.DAY_OF_MONTH);

				result12Zone = year1Zone0 == year2Zone0 && month1Zone0 == month2Zone0 && day1Zone0 == day2Zone0;
			}

			return result12Zone;
		case 10:
			Date date1Srv0 = (Date)objects[0];
			Date date2Srv0 = (Date)objects[1];
			// Each non-null Date becomes a GregorianCalendar; a null Date stays null and is passed
			// on as null.
			Calendar sDate = null;
			if (date1Srv0 != null) {
				sDate = new GregorianCalendar();
				sDate.setTime(date1Srv0);
			}

			Calendar fDate = null;
			if (date2Srv0 != null) {
				fDate = new GregorianCalendar();
				fDate.setTime(date2Srv0);
			}
			// The result of the nested call is unboxed to boolean.
			return (boolean)(calendarOp(199759, sDate, fDate));	
		}
		return null;
	}

    // the same entry point under the name its callers use
    public static Object dispatch(int op, Object... args) {
        return calendarOp(op, args);
    }

    // the same entry point under the name its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return calendarOp(op, args);
    }

    // the same entry point under the name its callers use
    public static Object staticDispatch(int op, Object... args) {
        return calendarOp(op, args);
    }
}
