/*
 * Keeps the start and end calendars inherited from DateRange and moves them as a 90-day window.
 * invoke takes the remainder of the op code modulo a KeySource value, handles three remainders
 * here and hands every other one to the superclass. dispatch and extFast only forward to invoke.
 */
package unnamed;

import decoding.KeySource;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Steps a range of 90 days forwards or backwards.
 */
public class DateRangeSelector extends DateRange {
    private static final int FORWARD = 1;
    private static final int BACKWARD = 2;

    public DateRangeSelector() {
        invoke(82882);
    }

    private Object handleDateOp(int toolsMode, Object... args) {
        int reduced = toolsMode % (0x711ae01c ^ KeySource.get());
        switch (reduced) {
            case FORWARD:
                // Stepping forward puts start on the day after the old end and end 89 days after
                // that, so the window covers 90 days inclusive; an old end on day 100 gives days
                // 101 to 190.
                start.setTime(end.getTime());
                start.add(Calendar.DAY_OF_MONTH, 1);
                end.setTime(start.getTime());
                end.add(Calendar.DAY_OF_MONTH, 89);
                return null;
            case BACKWARD:
                // Stepping back mirrors this: end goes to the day before the old start and start
                // 89 days earlier, so an old start on day 101 gives days 11 to 100.
                end.setTime(start.getTime());
                end.add(Calendar.DAY_OF_MONTH, -1);
                start.setTime(end.getTime());
                start.add(Calendar.DAY_OF_MONTH, -89);
                return null;
            case 7:
                // Both calendars start at the current time with Sunday as first day of week, and
                // only start moves back 89 days, so the window is the last 90 days ending now.
                this.start = new GregorianCalendar();
                this.start.setFirstDayOfWeek(Calendar.SUNDAY);
                this.end = new GregorianCalendar();
                this.end.setTime(this.start.getTime());
                this.end.setFirstDayOfWeek(Calendar.SUNDAY);
                start.add(Calendar.DAY_OF_MONTH, -89);
                return null;
            default:
                // The superclass receives the reduced value, not the original code.
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int dispatchVersion, Object... args) {
        return handleDateOp(dispatchVersion, args);
    }

    // the same entry point under the name its callers use
    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }

    // the same entry point under the name its callers use
    public Object extFast(int op, Object... args) {
        return invoke(op, args);
    }
}
