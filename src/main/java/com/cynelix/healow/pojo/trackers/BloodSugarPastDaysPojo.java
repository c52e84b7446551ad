/*
 * Holds pre-meal and post-meal glucose as primitive doubles, read and written only through
 * pastDaysFieldAccess, so every value is boxed on the way through the switch.
 */
package com.cynelix.healow.pojo.trackers;

import app.reflect.MersenneRandom;

public class BloodSugarPastDaysPojo {
    public double post_meal_glucose;
    public double pre_meal_glucose;

    // Reads or writes the field selected by the operation code.
    private Object pastDaysFieldAccess(int field, Object... value) {
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                // The cast unboxes a Double. A null argument throws NullPointerException, and a
                // boxed Integer throws ClassCastException. The typed setters always pass a Double.
                post_meal_glucose = (double) value[0];
                return null;
            case 4:
                pre_meal_glucose = (double) value[0];
                return null;

            case 1:
                return post_meal_glucose;
            case 2:
                return pre_meal_glucose;
        }
        // Any unmatched remainder returns null here, and the double getters then throw
        // NullPointerException when they unbox it.
        return null;
    }

    public double getPost_meal_glucose() {
        return (double)pastDaysFieldAccess(21251);
    }

    public void setPost_meal_glucose(double post_meal_glucose) {
        pastDaysFieldAccess(182753, post_meal_glucose);
    }

    public double getPre_meal_glucose() {
        return (double)pastDaysFieldAccess(167877);
    }

    public void setPre_meal_glucose(double pre_meal_glucose) {
        pastDaysFieldAccess(165754,pre_meal_glucose);
    }
    public Object dispatchPastDays(int i, Object... objArr) {
        return pastDaysFieldAccess(i, objArr);
    }
}
