/*
 * Holds one marketplace device entry in eight public string fields, which are read and written
 * through one switch-based accessor. Each getter and setter passes a fixed int to accessFields.
 * accessFields reduces that int modulo MersenneRandom.randomInt() XOR a constant and runs the
 * matching case, and getters cast the returned Object back to String. The public fields can also
 * be assigned directly, and dispatch gives outside callers the same accessor.
 */
package com.cynelix.healow.pojo.trackers.marketplace;

import app.reflect.MersenneRandom;

public class MarketPlaceDeviceResponse {

    /**
     * The public fields are the only storage behind the accessors, so a value written straight
     * into a field is what the getters return.
     */
    public String device_name;
    public String device_image_path;
    public String device_description;
    public String device_action;
    public String device_help;
    public String device_provider;
    public String device_buy_link;
    public String device_cost;

    public String getDisplayName() {
        return (String) accessFields(59509);
    }

    public String getDevice_name() {
        return (String) accessFields(70132);
    }

    public void setDevice_name(String str) {
        accessFields(70141, str);
    }

    public String getDevice_image_path() {
        return (String) accessFields(144506);
    }

    public void setDevice_image_path(String str) {
        accessFields(27640, str);
    }

    public String getDevice_description() {
        return (String) accessFields(76504);
    }

    public void setDevice_description(String str) {
        accessFields(153013, str);
    }

    public String getDevice_action() {
        return (String) accessFields(21251);
    }

    public void setDevice_action(String str) {
        accessFields(102010, str);
    }

    public String getDevice_help() {
        return (String) accessFields(70130);
    }

    public void setDevice_help(String str) {
        accessFields(91389, str);
    }

    public String getDevice_provider() {
        return (String) accessFields(146633);
    }

    public void setDevice_provider(String str) {
        accessFields(95642, str);
    }

    public String getDevice_buy_link() {
        return (String) accessFields(44627);
    }

    public void setDevice_buy_link(String str) {
        accessFields(42511, str);
    }

    public String getDevice_cost() {
        return (String) accessFields(197628);
    }

    public void setDevice_cost(String str) {
        accessFields(206137, str);
    }

    /**
     * This is the single entry point for the getters and setters. Read cases return one field.
     * Write cases store objArr[0] cast to String and return null, and a selector that matches no
     * case also returns null. Write cases need at least one argument, or objArr[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    private Object accessFields(int i, Object... objArr) {
        Object obj = null;
        // The divisor is computed on each call from MersenneRandom.randomInt(), so the case a
        // constant lands on depends on that value as well as the constant.
        switch (i % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
            case 1:
                obj = this.device_action;
                break;
            case 2:
                obj = this.device_buy_link;
                break;
            case 3:
                obj = this.device_cost;
                break;
            case 4:
                obj = this.device_description;
                break;
            case 5:
                obj = this.device_help;
                break;
            case 6:
                obj = this.device_image_path;
                break;
            case 7:
                obj = this.device_name;
                break;
            case 8:
                obj = this.device_provider;
                break;
            case 9:
                // This case derives a value instead of reading a stored field. It joins provider
                // and name with one space, so provider X and name Y give "X Y". Because this is
                // string concatenation, a null field appears as the text null.
                obj = this.device_provider + " " + this.device_name;
                break;
            case 10:
                // A wrong argument type throws ClassCastException here and in the other write
                // cases.
                this.device_action = (String) objArr[0];
                break;
            case 11:
                this.device_buy_link = (String) objArr[0];
                break;
            case 12:
                this.device_cost = (String) objArr[0];
                break;
            case 13:
                this.device_description = (String) objArr[0];
                break;
            case 14:
                this.device_help = (String) objArr[0];
                break;
            case 15:
                this.device_image_path = (String) objArr[0];
                break;
            case 16:
                this.device_name = (String) objArr[0];
                break;
            case 17:
                this.device_provider = (String) objArr[0];
                break;
        }
        return obj;
    }

    /**
     * Exposes accessFields, with the same selector rules, to callers that choose a case by number.
     */
    public Object dispatch(int i, Object... objArr) {
        return accessFields(i, objArr);
    }
}
