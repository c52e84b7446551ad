/*
 * Models a reminder with title, subtitle, start and end times, notes, row id, creation date and
 * intake frequency, read and written through one opcode switch. One branch decides equality by
 * rowId, another hashes rowId, and a shared comparator orders entries by a Calendar fetched from
 * each. The central branch computes the next due time of a daily or weekly reminder relative to a
 * given moment. To do so it shifts that Calendar forward and always shifts it back before
 * returning.
 */
package unnamed;

import com.cynelix.healow.modules.medication.MedicationReminderIntake;

import app.reflect.MersenneRandom;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

public class ReminderEntry {
    public long reminderId;
    public String title;
    public String subtitle;
    public Calendar startTime;
    public Calendar endTime;
    public String notes;
    public Long rowId;
    public Date createdDate;
    public MedicationReminderIntake intake;
    /**
     * Entries that are null, or whose fetched Calendar is null, sort before those that have one.
     * For example, a dated entry compared with an undated one gives 1, and two undated entries
     * give 0.
     */
    public static final Comparator CALENDAR_COMPARATOR = new Comparator() {
        private Object handle(int opcode, Object... params) {
            int hashKey = 0x711ae01c ^ MersenneRandom.randomInt();
            int key = opcode % hashKey;
            switch (key) {
                case 1:
                    Object o1 = params[0];
                    Object o2 = params[1];
                    ReminderEntry reminder1 = (ReminderEntry) o1;
                    ReminderEntry reminder2 = (ReminderEntry) o2;
                    Calendar startTime1 = null;
                    if (reminder1 != null) {
                        Object result2 = reminder1.dispatch(125384);
                        startTime1 = (Calendar) result2;
                    }
                    Calendar startTime2 = null;
                    if (reminder2 != null) {
                        Object result3 = reminder2.dispatch(53134);
                        startTime2 = (Calendar) result3;
                    }
                    int sum;
                    if (startTime1 != null && startTime2 != null) {
                        sum = startTime1.compareTo(startTime2);
                    } else if (startTime1 != null) {
                        sum = 1;
                    } else if (startTime2 != null) {
                        sum = -1;
                    } else {
                        sum = 0;
                    }
                    return Integer.valueOf(sum);
                case 551:
                    Object o12 = params[0];
                    Object o22 = params[1];
                    // Re-enters dispatch with both arguments cast to ReminderEntry, so an argument
                    // of any other type throws ClassCastException here.
                    Object result4 = dispatch(144501, (ReminderEntry) o12, (ReminderEntry) o22);
                    return Integer.valueOf(((Integer) result4).intValue());
                default:
                    return null;
            }
        }

        public Object dispatch(int opcode, Object... params) {
            return handle(opcode, params);
        }

        @Override
        public int compare(Object object1, Object object2) {
            Object result = handle(94051, object1, object2);
            // The result is unboxed directly, so a null from the switch throws
            // NullPointerException.
            return ((Integer) result).intValue();
        }
    };

    private Object handle(int opcode, Object... params) {
        int key = 0x711ae01c ^ MersenneRandom.randomInt();
        int rnd = opcode % key;
        switch (rnd) {
            case 1:
                return this.title;
            case 2:
                return Long.valueOf(this.reminderId);
            case 3: {
                Object o1 = params[0];
                Object o2 = params[1];
                MedicationReminderIntake repeat = (MedicationReminderIntake) o1;
                Calendar myOccurrence = (Calendar) o2;
                // If the start lies after the given moment, a fresh copy of the start is returned
                // for any repeat value, including NEVER, before the repeat kind is checked.
                boolean startedBeforePast = this.startTime.after(myOccurrence);
                if (startedBeforePast) {
                    GregorianCalendar next = new GregorianCalendar();
                    Date date = this.startTime.getTime();
                    next.setTime(date);
                    return next;
                }
                // Daily repeat: today's slot counts when the start is on or before the given
                // moment and any endTime is not before it.
                MedicationReminderIntake medicationReminderIntake = MedicationReminderIntake.DAILY;
                if (repeat == medicationReminderIntake) {
                    boolean occurredToday = this.startTime.equals(myOccurrence) || this.startTime.before(myOccurrence);
                    boolean occurredBeforeEndDate = this.endTime == null || this.endTime.after(myOccurrence) || this.endTime.equals(myOccurrence);
                    if (occurredToday && occurredBeforeEndDate) {
                        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. The slot is still due when
                        // its clock time is at or after the given time; for example, a 09:30 start
                        // against 09:15 is due, but against 09:45 it is not.
                        int hour1 = this.startTime.get(11);
                        int hour2 = myOccurrence.get(11);
                        boolean stillDueToday = hour1 > hour2 || (hour1 == hour2 && this.startTime.get(12) >= myOccurrence.get(12));
                        if (stillDueToday) {
                            GregorianCalendar next2 = new GregorianCalendar();
                            Date date2 = this.startTime.getTime();
                            next2.setTime(date2);
                            // Keeps the start's clock time but takes YEAR, MONTH and DAY_OF_MONTH
                            // (fields 1, 2, 5) from the given moment.
                            next2.set(1, myOccurrence.get(1));
                            next2.set(2, myOccurrence.get(2));
                            next2.set(5, myOccurrence.get(5));
                            return next2;
                        }
                    }
                    // Moves the caller's Calendar forward one day to test tomorrow. Both exits
                    // below subtract the day again, so the argument comes back unchanged.
                    myOccurrence.add(5, 1);
                    // Two CalendarUtils checks against endTime decide whether tomorrow is still
                    // allowed. With no endTime, tomorrow is always allowed.
                    boolean occurrencheToday = this.endTime == null || ((Boolean) CalendarUtils.calendarOp(155129, myOccurrence, this.endTime)).booleanValue();
                    if (!occurrencheToday && !((Boolean) CalendarUtils.calendarOp(82880, myOccurrence, this.endTime)).booleanValue()) {
                        myOccurrence.add(5, -1);
                    } else {
                        // Yields tomorrow's date with the start's clock time; for example, an
                        // 08:00 start asked at 20:00 gives 08:00 the next day.
                        GregorianCalendar next4 = new GregorianCalendar();
                        Date date4 = this.startTime.getTime();
                        next4.setTime(date4);
                        next4.set(1, myOccurrence.get(1));
                        next4.set(2, myOccurrence.get(2));
                        next4.set(5, myOccurrence.get(5));
                        myOccurrence.add(5, -1);
                        return next4;
                    }
                } else if (repeat == MedicationReminderIntake.WEEKLY) {
                    boolean occurredThisWeek = this.startTime.equals(myOccurrence) || this.startTime.before(myOccurrence);
                    // The weekday is only compared when there is no end date
                    boolean onMatchingDay = this.endTime != null || this.startTime.get(7) == myOccurrence.get(7);
                    boolean occurredBeforeEndDate2 = this.endTime == null || this.endTime.after(myOccurrence) || this.endTime.equals(myOccurrence);
                    // The same due-today test as the daily branch, now also gated by the weekday
                    // rule above.
                    if (occurredThisWeek && onMatchingDay && occurredBeforeEndDate2) {
                        int hour17 = this.startTime.get(11);
                        int hour27 = myOccurrence.get(11);
                        boolean stillDueToday2 = hour17 > hour27 || (hour17 == hour27 && this.startTime.get(12) >= myOccurrence.get(12));
                        if (stillDueToday2) {
                            GregorianCalendar next6 = new GregorianCalendar();
                            Date date6 = this.startTime.getTime();
                            next6.setTime(date6);
                            next6.set(1, myOccurrence.get(1));
                            next6.set(2, myOccurrence.get(2));
                            next6.set(5, myOccurrence.get(5));
                            return next6;
                        }
                    }
                    // Moves the given Calendar six days ahead for the next check, and both exits
                    // subtract six days again.
                    myOccurrence.add(5, 6);
                    boolean occurredThisWeekAfterEndDate = this.endTime == null || ((Boolean) CalendarUtils.calendarOp(155129, myOccurrence, this.endTime)).booleanValue();
                    if (!occurredThisWeekAfterEndDate && !((Boolean) CalendarUtils.calendarOp(82880, myOccurrence, this.endTime)).booleanValue()) {
                        myOccurrence.add(5, -6);
                    } else {
                        GregorianCalendar next7 = new GregorianCalendar();
                        Date date7 = this.startTime.getTime();
                        next7.setTime(date7);
                        next7.set(1, myOccurrence.get(1));
                        next7.set(2, myOccurrence.get(2));
                        next7.set(5, myOccurrence.get(5));
                        myOccurrence.add(5, -6);
                        return next7;
                    }
                }
                // Reached for repeat values other than DAILY and WEEKLY, or when the endTime
                // checks rule out a further occurrence.
                return null;
            }
            case 4:
                return Long.valueOf(this.rowId.longValue());
            case 5:
                return this.createdDate;
            case 6:
                return this.subtitle;
            case 7:
                return this.endTime;
            case 8:
                return this.intake;
            case 9:
                return this.startTime;
            case 10:
                return this.notes;
            case 11:
                Object o13 = params[0];
                this.title = (String) o13;
                return null;
            case 12:
                Object o14 = params[0];
                this.reminderId = ((Long) o14).longValue();
                return null;
            case 13:
                Object o15 = params[0];
                // The argument is unboxed and then boxed again, so a null argument throws
                // NullPointerException rather than clearing rowId.
                this.rowId = ((Long) o15).longValue();
                return null;
            case 14:
                Object o16 = params[0];
                this.createdDate = (Date) o16;
                return null;
            case 15:
                Object o17 = params[0];
                this.subtitle = (String) o17;
                return null;
            case 16:
                Object o18 = params[0];
                this.endTime = (Calendar) o18;
                return null;
            case 17:
                Object o19 = params[0];
                this.intake = (MedicationReminderIntake) o19;
                return null;
            case 18:
                Object o110 = params[0];
                String str = (String) o110;
                // Converts text to an intake value with MedicationReminderIntake.getFromString.
                this.intake = MedicationReminderIntake.getFromString(str);
                return null;
            case 19:
                Object o111 = params[0];
                Calendar c = (Calendar) o111;
                // Zeroes SECOND and MILLISECOND (fields 13 and 14) on the caller's own Calendar,
                // so stored start times carry minute precision. A null argument is stored as null.
                if (c != null) {
                    c.set(13, 0);
                    c.set(14, 0);
                }
                this.startTime = c;
                return null;
            case 20:
                Object o112 = params[0];
                this.notes = (String) o112;
                return null;
            case 708:
                Object o113 = params[0];
                if (o113 instanceof ReminderEntry) {
                    ReminderEntry m = (ReminderEntry) o113;
                    // Objects.equals copes with null rowIds. Entries with the same rowId are equal
                    // even when other fields differ; for example, two new entries both holding -1
                    // are equal. Otherwise equality falls back to Object identity.
                    if (Objects.equals(m.rowId, this.rowId)) {
                        return true;
                    }
                }
                return Boolean.valueOf(super.equals(o113));
            case 1084:
                // Hashes only rowId, matching the equality rule. A null rowId throws
                // NullPointerException here.
                int hash = this.rowId.hashCode();
                return Integer.valueOf(hash);
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... params) {
        return handle(opcode, params);
    }

    public ReminderEntry() {
        // Starts rowId at -1, the creation date at the time of construction, and the intake at
        // NEVER.
        this.rowId = -1L;
        this.createdDate = new Date();
        this.intake = MedicationReminderIntake.NEVER;
    }

    @Override
    public boolean equals(Object object) {
        // The result is unboxed directly, so a null from the switch throws NullPointerException;
        // the same holds for hashCode below.
        Object result = handle(66583, object);
        return ((Boolean) result).booleanValue();
    }

    @Override
    public int hashCode() {
        Object result = handle(26584);
        return ((Integer) result).intValue();
    }
}
