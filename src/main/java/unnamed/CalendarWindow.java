/*
 * Keeps a window of dates in the inherited start and end calendars and moves the window as a
 * whole. The constructor sets the first window through invoke. Each entry point funnels into
 * updateDates, which shifts the window forward or back, resets it, or hands any other code to the
 * parent dispatcher.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.reflect.MersenneRandom;

public class CalendarWindow extends DateRange {
  
  public CalendarWindow() {
    invoke(95632);
  }
  
  private Object updateDates(int code, Object... args) {
    int reduced = code % (0x711ae01c ^ MersenneRandom.randomInt());
    switch(reduced) {
      case 1:
        // Steps forward. The new start is the day after the old end, and the new end is 29 days
        // later, so the window spans 30 days counting both ends. An end of Jan 30 gives Jan 31 to
        // Mar 1 in a non-leap year.
        start.setTime(end.getTime());
        start.add(Calendar.DATE, 1);
          end.setTime(start.getTime());
          end.add(Calendar.DATE, 29);
        break;
      case 2:
        // Mirror of the forward step. The new end is the day before the old start, and the new
        // start is 29 days before that.
        end.setTime(start.getTime());
        end.add(Calendar.DATE, -1);
          start.setTime(end.getTime());
          start.add(Calendar.DATE, -29);
        break;
      case 7:
        // Resets to fresh calendars that treat Sunday as the first day of the week. End holds the
        // current time and start is 29 days earlier.
        start = new GregorianCalendar();
        start.setFirstDayOfWeek(Calendar.SUNDAY);
        end = new GregorianCalendar();
        end.setTime(start.getTime());
        end.setFirstDayOfWeek(Calendar.SUNDAY);
        start.add(Calendar.DATE, -29);
        break;
      default:
        // Codes with no case here go to the parent with the already reduced code, not the original
        // one.
        return super.invoke(reduced, args);
    }
    return null;
  }

  @Override
  public Object invoke(int code, Object... args) {
    return updateDates(code, args);
  }

    // the same entry point under the name its callers use
    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }

    // the same entry point under the name its callers use
    public Object query(int op, Object... args) {
        return invoke(op, args);
    }
}
