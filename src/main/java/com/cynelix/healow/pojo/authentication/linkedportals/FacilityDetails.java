/*
 * Holds a single phone string. Its getter and setter both go through one private switch selected
 * by a code, where case 1 reads the field and case 2 writes aobj[0].
 */
package com.cynelix.healow.pojo.authentication.linkedportals;

import app.reflect.MersenneRandom;

public class FacilityDetails {

    public String phone;

    /**
     * Any other remainder of i modulo the runtime divisor returns null and leaves phone unchanged.
     */
    private Object accessFacilityDetailsField(int i, Object... aobj) {
        String s = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 0: // '\0'
        default:
            break;

        case 1: // '\001'
            s = phone;
            break;

        case 2: // '\002'
            phone = (String) aobj[0];
            break;
        }
        return s;
    }

    public Object dispatchFacilityDetailsField(int i, Object...aobj) {
        return accessFacilityDetailsField(i, aobj);
    }

    public String getPhone() {
        return (String) accessFacilityDetailsField(34001);
    }

    public void setPhone(String s) {
        accessFacilityDetailsField(191252, new Object[] { s });
    }
}
