/*
 * Holds one blood pressure entry: date, heart rate, systolic and diastolic readings as strings,
 * and a list of Bp_types. All of it is read and written through bloodPressureFieldAccess, keyed by
 * the code modulo a MersenneRandom-derived divisor.
 */
package com.cynelix.healow.pojo.trackers;

import java.util.List;

import app.reflect.MersenneRandom;

public class Blood_pressure_obj {
    public String date;
    public String heart_rate;
    public String systolic;
    public String diastolic;
    public List<Bp_types> bp_types;

    // Reads or writes the field selected by the operation code.
    private Object bloodPressureFieldAccess(int field, Object... value) {
        // Remainders 6 to 10 store value[0] and return null, remainders 1 to 5 return a field, and
        // any other remainder returns null.
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                // This cast is unchecked, so the list's element type is not verified here. A list
                // holding other objects only fails later, when an element is used as Bp_types.
                bp_types = (List<Bp_types>) value[0];
                return null;
            case 7:
                date = (String) value[0];
                return null;
            case 8:
                diastolic = (String) value[0];
                return null;
            case 9:
                heart_rate = (String) value[0];
                return null;
            case 10:
                systolic = (String) value[0];
                return null;

            case 1:
                return bp_types;
            case 2:
                return date;
            case 3:
                return diastolic;
            case 4:
                return heart_rate;
            case 5:
                return systolic;

            default:
                return null;
        }
    }

    /**
     * The returned list is the stored reference itself, so changes to it also change this object's
     * bp_types.
     */
    public List<Bp_types> getBp_types() {
        return (List<Bp_types>) bloodPressureFieldAccess(201876);
    }

    public void setBp_types(List<Bp_types> bp_types) {
        bloodPressureFieldAccess(46756, bp_types);
    }

    public String getDate() {
        return (String) bloodPressureFieldAccess(72252);
    }

    public void setDate(String date) {
        bloodPressureFieldAccess(127507, date);
    }

    public String getDiastolic() {
        return (String) bloodPressureFieldAccess(121128);
    }

    public void setDiastolic(String diastolic) {
        bloodPressureFieldAccess(72258, diastolic);
    }

    public String getHeart_rate() {
        return (String) bloodPressureFieldAccess(89254);
    }

    public void setHeart_rate(String heart_rate) {
        bloodPressureFieldAccess(148759, heart_rate);
    }

    public String getSystolic() {
        return (String) bloodPressureFieldAccess(193380);
    }

    public void setSystolic(String systolic) {
        bloodPressureFieldAccess(61635, systolic);
    }
    /**
     * Exposes the raw switch: the caller's code and arguments go in unchanged.
     */
    public Object dispatchBloodPressure(int i, Object... objArr) {
        return bloodPressureFieldAccess(i, objArr);
    }
}
