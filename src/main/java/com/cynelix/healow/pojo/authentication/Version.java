/*
 * Holds a client version string and a mandatory value stored as an int. Every getter and setter
 * goes through one private switch selected by a numeric code. Getters box the int before returning
 * it, and setters pass the new value as the first element of an Object array.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

public class Version {

    public String client_version;

    public int mandatory;

    /**
     * The case comes from the remainder of i divided by the constant XORed with
     * MersenneRandom.randomInt(). Cases 1 and 2 read a field, cases 3 and 4 write aobj[0], and any
     * other remainder returns null with no change.
     */
    private Object accessVersionField(int i, Object... aobj) {
        Object obj = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 0: // '\0'
        default:
            break;

        case 1: // '\001'
            obj = client_version;
            break;

        case 2: // '\002'
            obj = Integer.valueOf(mandatory);
            break;

        case 3: // '\003'
            client_version = (String) aobj[0];
            break;

        case 4: // '\004'
            mandatory = ((Integer) aobj[0]).intValue();
            break;
        }
        return obj;
    }

    public Object dispatchVersionField(int i, Object...aobj) {
        return accessVersionField(i, aobj);
    }

    public String getClient_version() {
        return (String) accessVersionField(150876);
    }

    public int getMandatory() {
        // The result is unboxed here, so a null from the switch throws NullPointerException.
        return ((Integer) accessVersionField(78627)).intValue();
    }

    public void setClient_version(String s) {
        accessVersionField(99878, new Object[] { s });
    }

    public void setMandatory(int i) {
        accessVersionField(89254, new Object[] { Integer.valueOf(i) });
    }
}
