/*
 * Reports whether the AlarmManager in args[0] may schedule exact alarms; unmatched remainders
 * return null instead of a Boolean.
 */
package unnamed;

import android.app.AlarmManager;

import app.reflect.MersenneRandom;

public abstract class ExactAlarmChecker {
    public static Object checkExactAlarm(int i, Object... args) {
        return i % (0x711ae01c ^ MersenneRandom.randomInt()) != 1 ? null : Boolean.valueOf(((AlarmManager) args[0]).canScheduleExactAlarms());
    }
}
