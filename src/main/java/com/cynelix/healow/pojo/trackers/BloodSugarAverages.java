/*
 * Groups three BloodSugarPastDaysPojo objects held in past_7Days, past_30Days and past_90Days. The
 * getters, setters and dispatchAverages all go through averagesFieldAccess, which stores or
 * returns a reference without copying it.
 */
package com.cynelix.healow.pojo.trackers;

import app.reflect.MersenneRandom;

public class BloodSugarAverages {
    public BloodSugarPastDaysPojo past_30Days;
    public BloodSugarPastDaysPojo past_7Days;
    public BloodSugarPastDaysPojo past_90Days;

    // Reads or writes the field selected by the operation code.
    private Object averagesFieldAccess(int field, Object... value) {
        // Remainders 4 to 6 store value[0], remainders 1 to 3 return a field, and any other
        // remainder returns null. An argument of another type throws ClassCastException.
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                past_30Days = (BloodSugarPastDaysPojo) value[0];
                return null;
            case 5:
                past_7Days = (BloodSugarPastDaysPojo) value[0];
                return null;
            case 6:
                past_90Days = (BloodSugarPastDaysPojo) value[0];
                return null;

            case 1:
                return past_30Days;
            case 2:
                return past_7Days;
            case 3:
                return past_90Days;

            default:
                return null;
        }
    }

    public BloodSugarPastDaysPojo getPast_30Days() {
        return (BloodSugarPastDaysPojo)averagesFieldAccess(125376);
    }

    public void setPast_30Days(BloodSugarPastDaysPojo past_30Days) {
        averagesFieldAccess(129629,past_30Days);
    }

    public BloodSugarPastDaysPojo getPast_7Days() {
        return (BloodSugarPastDaysPojo)averagesFieldAccess(178502);
    }

    public void setPast_7Days(BloodSugarPastDaysPojo past_7Days) {
        averagesFieldAccess(44630,past_7Days);
    }

    public BloodSugarPastDaysPojo getPast_90Days() {
        return (BloodSugarPastDaysPojo)averagesFieldAccess(65878);
    }

    public void setPast_90Days(BloodSugarPastDaysPojo past_90Days) {
        averagesFieldAccess(27631,past_90Days);
    }
    /**
     * Exposes the raw switch: the caller's code and arguments go in unchanged.
     */
    public Object dispatchAverages(int i, Object... objArr) {
        return averagesFieldAccess(i, objArr);
    }
}
