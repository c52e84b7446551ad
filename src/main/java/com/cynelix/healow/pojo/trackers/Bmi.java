/*
 * Wraps one Bmi_obj reference. The getter, setter and dispatchBmi all pass through bmiFieldAccess,
 * where remainder 2 stores value[0], remainder 1 returns it, and any other remainder returns null.
 */
package com.cynelix.healow.pojo.trackers;

import app.reflect.MersenneRandom;

public class Bmi {
    public Bmi_obj bmi_obj;

    // Reads or writes the field selected by the operation code.
    private Object bmiFieldAccess(int field, Object... value) {
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                bmi_obj = (Bmi_obj) value[0];
                return null;
            case 1:
                return bmi_obj;
            default:
                return null;
        }
    }

    public Bmi_obj getBmi_obj() {
        return (Bmi_obj)bmiFieldAccess(157251);
    }

    public void setBmi_obj(Bmi_obj bmi_obj) {
        bmiFieldAccess(187002, bmi_obj);
    }
    public Object dispatchBmi(int i, Object... objArr) {
        return bmiFieldAccess(i, objArr);
    }
}
