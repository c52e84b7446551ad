/*
 * Pairs a status string with a Response holding appointments. The getters and setters pass fixed
 * numbers to accessFields, which reduces them modulo a value computed from
 * MersenneRandom.randomInt() on each call and reads or writes the field for the matching case;
 * other remainders give null.
 */
package com.cynelix.healow.pojo.appointments;

import app.reflect.MersenneRandom;

public class MyAppointmentResponse {
    // Routes getters and setters by an obfuscated selector.
    private Object accessFields(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.response;
            case 2:
                return this.status;
            case 3:
                // objArr[0] is cast to Response, so another type throws ClassCastException.
                this.response = (Response) objArr[0];
                return null;
            case 4:
                this.status = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    /**
     * Lets callers run any case by number.
     */
    public Object invoke(int i, Object... objArr) {
        return accessFields(i, objArr);
    }

    public Response getResponse() {
        return (Response) accessFields(91376, new Object[0]);
    }

    public String getStatus() {
        return (String) accessFields(87127, new Object[0]);
    }

    public void setResponse(Response response) {
        accessFields(68003, new Object[]{response});
    }

    public void setStatus(String str) {
        accessFields(95629, new Object[]{str});
    }

    public Response response;
    public String status;
}
