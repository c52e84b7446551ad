/*
 * Holds one BMI entry: date, weight, BMI and a 30-day change as strings, plus a list of Bounds.
 * Every accessor goes through bmiObjFieldAccess, where the code modulo a MersenneRandom-derived
 * divisor selects a write or a read.
 */
package com.cynelix.healow.pojo.trackers;

import java.util.List;

import app.reflect.MersenneRandom;

public class Bmi_obj {
    public String date;
    public String wt;
    public String bmi;
    public String change_bmi_30days;
    public List<Bounds> bounds;

    // Reads or writes the field selected by the operation code.
    private Object bmiObjFieldAccess(int field, Object... value) {
        // Remainders 6 to 10 store value[0], remainders 1 to 5 return a field, and any other
        // remainder returns null. A write case with no argument throws
        // ArrayIndexOutOfBoundsException.
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 7:
                // This cast is unchecked, so a list whose elements are not Bounds is accepted here
                // and fails later, when an element is read as Bounds.
                bounds = (List<Bounds>) value[0];
                return null;
            case 6:
                bmi = (String) value[0];
                return null;
            case 8:
                change_bmi_30days = (String) value[0];
                return null;
            case 9:
                date = (String) value[0];
                return null;
            case 10:
                wt = (String) value[0];
                return null;

            case 2:
                return bounds;
            case 1:
                return bmi;
            case 3:
                return change_bmi_30days;
            case 4:
                return date;
            case 5:
                return wt;

            default:
                return null;
        }
    }

    public String getDate() {
        return (String) bmiObjFieldAccess(125379);
    }

    public void setDate(String date) {
        bmiObjFieldAccess(136009, date);
    }

    public String getWt() {
        return (String) bmiObjFieldAccess(155130);
    }

    public void setWt(String wt) {
        bmiObjFieldAccess(25510, wt);
    }

    public String getBmi() {
        return (String) bmiObjFieldAccess(108376);
    }

    public void setBmi(String bmi) {
        bmiObjFieldAccess(97756, bmi);
    }

    public String getChange_bmi_30days() {
        return (String) bmiObjFieldAccess(51003);
    }

    public void setChange_bmi_30days(String change_bmi_30days) {
        bmiObjFieldAccess(57383, change_bmi_30days);
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<Bounds> getBounds() {
        return (List<Bounds>) bmiObjFieldAccess(119002);
    }

    public void setBounds(List<Bounds> bounds) {
        bmiObjFieldAccess(87132, bounds);
    }
    /**
     * Exposes the raw switch: the caller's code and arguments go in unchanged.
     */
    public Object dispatchBmiObj(int i, Object... objArr) {
        return bmiObjFieldAccess(i, objArr);
    }
}
