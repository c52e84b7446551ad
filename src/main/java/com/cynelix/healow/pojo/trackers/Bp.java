/*
 * Pairs a Blood_pressure_obj with a PastDaysBp held in past_90Days. Both are read and written only
 * through bpFieldAccess, which stores or returns the reference as given.
 */
package com.cynelix.healow.pojo.trackers;

import app.reflect.MersenneRandom;

public class Bp {
    public Blood_pressure_obj blood_pressure_obj;
    public PastDaysBp past_90Days;

    // Reads or writes the field selected by the operation code.
    private Object bpFieldAccess(int field, Object... value) {
        // Remainders 3 and 4 store value[0], remainders 1 and 2 return a field, and any other
        // remainder returns null. An argument of the wrong type throws ClassCastException.
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                blood_pressure_obj = (Blood_pressure_obj) value[0];
                return null;
            case 4:
                past_90Days = (PastDaysBp) value[0];
                return null;

            case 1:
                return blood_pressure_obj;
            case 2:
                return past_90Days;

            default:
                return null;
        }
    }

    public Blood_pressure_obj getBlood_pressure_obj() {
        return (Blood_pressure_obj)bpFieldAccess(125376);
    }

    public void setBlood_pressure_obj(Blood_pressure_obj blood_pressure_obj) {
        bpFieldAccess(180628,blood_pressure_obj);
    }

    public PastDaysBp getPast_90Days() {
        return (PastDaysBp)bpFieldAccess(150877);
    }

    public void setPast_90Days(PastDaysBp past_90Days) {
        bpFieldAccess(6379,past_90Days);
    }
    /**
     * Exposes the raw switch: the caller's code and arguments go in unchanged.
     */
    public Object dispatchBp(int i, Object... objArr) {
        return bpFieldAccess(i, objArr);
    }
}
