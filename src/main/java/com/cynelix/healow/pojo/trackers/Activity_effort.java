/*
 * Holds an effort level and a sum as strings. Every getter, setter and dispatchEffort call goes
 * through effortFieldAccess. Activity parses effort_level with Integer.parseInt when it searches
 * its list, so that field must hold an integer string for the lookup to work.
 */
package com.cynelix.healow.pojo.trackers;

import app.reflect.MersenneRandom;

public class Activity_effort {
    public String effort_level;
    public String sum;

    // Reads or writes the field selected by the operation code.
    private Object effortFieldAccess(int field, Object... value) {
        // Remainders 3 and 4 store value[0], remainders 1 and 2 return a field, and any other
        // remainder returns null.
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                effort_level = (String) value[0];
                return null;
            case 4:
                sum = (String) value[0];
                return null;
            case 1:
                return effort_level;
            case 2:
                return sum;
            default:
                return null;
        }
    }

    public String getEffort_level() {
        return (String) effortFieldAccess(182751);
    }

    public void setEffort_level(String effort_level) {
        effortFieldAccess(12753, effort_level);
    }

    public String getSum() {
        return (String) effortFieldAccess(104127);
    }

    public void setSum(String sum) {
        effortFieldAccess(108379, sum);
    }
    public Object dispatchEffort(int i, Object... objArr) {
        return effortFieldAccess(i, objArr);
    }
}
