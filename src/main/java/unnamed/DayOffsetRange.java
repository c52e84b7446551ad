/*
 * Builds a date range whose start and end collapse to one instant shifted by a day count. Codes
 * passed to invoke are reduced to a key: keys 1 and 2 move the inherited start calendar forward or
 * back by dayOffset days, key 7 resets both calendars to now, and any other key is handed to
 * DateRange.
 */
package unnamed;

import java.util.GregorianCalendar;

public class DayOffsetRange extends DateRange {


    public int dayOffset = 0;

    public DayOffsetRange(int dayOffset) {
        this.dayOffset = dayOffset;
        // The offset is stored before this dispatch, so whichever case the code selects already
        // sees it.
        this.invoke(204007);
    }

    private Object dispatchCalendar(int i, Object ...args) {
        Object result = null;
        int key = i % (0x711ae01c ^ BuildSeed.ConstantsVk.randomInt());
        switch(key) {
            case 1:
            // Field 5 is Calendar.DATE, and add rolls over month ends: a start on the 30th of a
            // 30-day month plus 3 lands on the 3rd of the next. end is then copied to start's
            // instant, so the range has zero length.
            start.add(5, this.dayOffset);
            end.setTime(start.getTime());
            break;
            case 2:
            start.add(5, -1 * dayOffset);
            end.setTime(start.getTime());
            break;
            case 7:
                start = new GregorianCalendar();
                end = new GregorianCalendar();
                // Copying start's time removes any milliseconds that pass between the two
                // constructor calls.
                end.setTime(start.getTime());
                break;

            default:
                // The parent receives the already reduced key, not the original code.
                result=  super.invoke(key, args);
        }
        return result;
    }

    @Override
    public Object invoke(int i, Object ...args) {
        return this.dispatchCalendar(i, args);
    }

}
