/*
 * Seven-day DateRange, working on the start and end Calendars inherited from DateRange. One branch
 * resets the range to end now and start six days earlier, two others step it a whole week back or
 * forward, and one returns the starting weekday. The constructor's call goes through this class's
 * override of invoke, so computeWeek sees its code first.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

import runtime.DispatchKey;

/**
 * A {@link DateRange} of seven days that moves week by week.
 */
public class WeekCalendar extends DateRange {

    /**
     * Weekday of start as a Calendar constant, set only on reset. A whole-week step keeps the
     * weekday, so the value stays correct.
     */
    public int dayOfWeek;

    public WeekCalendar() {
        invoke(167882);
    }

    private Object computeWeek(int ht, Object... please) {
        Integer result = null;
        int index = ht % (0x711ae01c ^ DispatchKey.value());

        switch (index) {
            case 1:
                result = dayOfWeek;
                break;
            // Stepping moves start by seven days and rebuilds end as start plus six, keeping the
            // span and the time of day.
            case 8:
                start.add(Calendar.DAY_OF_MONTH, -7);
                end.setTime(start.getTime());
                end.add(Calendar.DAY_OF_MONTH, 6);
                break;
            case 2:
                start.add(Calendar.DAY_OF_MONTH, 7);
                end.setTime(start.getTime());
                end.add(Calendar.DAY_OF_MONTH, 6);
                break;
            // Example: if now is a Wednesday, start becomes the Thursday six days before and
            // dayOfWeek is Calendar.THURSDAY, 5.
            case 7:
                start = new GregorianCalendar();
                end = new GregorianCalendar();

                end.setTime(start.getTime());
                start.add(Calendar.DAY_OF_MONTH, -6);
                dayOfWeek = start.get(Calendar.DAY_OF_WEEK);
                break;
            // DateRange.invoke receives the reduced index, not the original code.
            default:
                return super.invoke(index, please);
        }
        return result;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return computeWeek(i, args);
    }

    // the same entry point under the name its callers use
    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
}
