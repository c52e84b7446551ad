/*
 * Holds the list of Appointments. getAppointments and setAppointments pass fixed numbers to
 * accessFields, which takes them modulo a value computed from MersenneRandom.randomInt() on each
 * call and returns or replaces the list for the matching case; other remainders give null.
 */
package com.cynelix.healow.pojo.appointments;

import java.util.List;

import app.reflect.MersenneRandom;

public class Response
{
    public List<Appointments> getAppointments() {
        return (List<Appointments>) accessFields(76501, new Object[0]);
    }

    public void setAppointments(List<Appointments> list) {
        accessFields(36127, new Object[]{list});
    }

    public List<Appointments> appointments;

    // Routes getter and setter by an obfuscated selector.
    private Object accessFields(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.appointments;
            case 2:
                // The raw List cast accepts any List, so element types are not checked here.
                this.appointments = (List) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return accessFields(i, objArr);
    }
}
