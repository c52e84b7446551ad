/*
 * Holds a postal address as five public String fields: two address lines, city, state and zip.
 * Each getter and setter passes a fixed code to one private switch, which reads or writes the
 * matching field. Setters wrap the new value in a one-element Object array. Because the fields are
 * public, code that reads or writes them directly skips the switch entirely.
 */
package com.cynelix.healow.pojo.authentication.linkedportals;

import app.reflect.MersenneRandom;

public class Address {

    public String address1;

    public String address2;

    public String city;

    public String state;

    public String zip;

    /**
     * The selector is i modulo the constant XORed with MersenneRandom.randomInt(). Cases 1 to 5
     * return a field, and cases 6 to 10 store aobj[0] and return null. A remainder of 0 or one
     * outside 1 to 10 returns null without touching state, and a zero divisor makes the % throw
     * ArithmeticException.
     */
    private Object accessAddressField(int i, Object... aobj) {
        String s = null;
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 0: // '\0'
        default:
            break;

        case 1: // '\001'
            s = address1;
            break;

        case 2: // '\002'
            s = address2;
            break;

        case 3: // '\003'
            s = city;
            break;

        case 4: // '\004'
            s = state;
            break;

        case 5: // '\005'
            s = zip;
            break;

        case 6: // '\006'
            // Every write case casts aobj[0] to String. An empty array throws
            // ArrayIndexOutOfBoundsException, and a non-String value throws ClassCastException.
            address1 = (String) aobj[0];
            break;

        case 7: // '\007'
            address2 = (String) aobj[0];
            break;

        case 8: // '\b'
            city = (String) aobj[0];
            break;

        case 9: // '\t'
            state = (String) aobj[0];
            break;

        case 10: // '\n'
            zip = (String) aobj[0];
            break;
        }
        return s;
    }

    /**
     * Public entry to the same switch, so callers outside the class can use raw codes.
     */
    public Object dispatchAddressField(int i, Object...aobj) {
        return accessAddressField(i, aobj);
    }

    public String getAddress1() {
        return (String) accessAddressField(184876);
    }

    public String getAddress2() {
        return (String) accessAddressField(127502);
    }

    public String getCity() {
        return (String) accessAddressField(199753);
    }

    public String getState() {
        return (String) accessAddressField(38254);
    }

    public String getZip() {
        return (String) accessAddressField(184880);
    }

    public void setAddress1(String s) {
        accessAddressField(129631, new Object[] { s });
    }

    public void setAddress2(String s) {
        accessAddressField(172132, new Object[] { s });
    }

    public void setCity(String s) {
        accessAddressField(121133, new Object[] { s });
    }

    public void setState(String s) {
        accessAddressField(125384, new Object[] { s });
    }

    public void setZip(String s) {
        accessAddressField(61635, new Object[] { s });
    }
}
