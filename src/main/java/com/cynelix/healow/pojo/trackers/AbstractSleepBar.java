/*
 * Keeps sleep totals as strings: hours and minutes for the awake, light and sound phases, plus
 * overall hours and minutes. Every accessor goes through sleepBarFieldAccess. Besides plain reads
 * and writes, two cases compute integer totals. They sum the three phase strings and fall back to
 * the stored overall total when that sum is zero. The class is abstract, so subclasses receive
 * these public fields and accessors.
 */
package com.cynelix.healow.pojo.trackers;

import app.reflect.MersenneRandom;

public abstract class AbstractSleepBar {
    public String awake_total_hrs;
    public String awake_total_mins;
    public String light_total_hrs;
    public String light_total_mins;
    public String sound_total_hrs;
    public String sound_total_mins;
    public String total_hrs;
    public String total_mins;

    // Reads or writes the field selected by the operation code.
    private Object sleepBarFieldAccess(int field, Object... value) {
        // Remainders 11 to 18 store value[0] into one of the eight strings. Remainders 1 to 6, 9
        // and 10 return a stored string. Remainders 7 and 8 compute a boxed Integer, and anything
        // else returns null.
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 17:
                total_hrs = (String) value[0];
                return null;
            case 18:
                total_mins = (String) value[0];
                return null;
            case 11:
                awake_total_hrs = (String) value[0];
                return null;
            case 12:
                awake_total_mins = (String) value[0];
                return null;
            case 13:
                light_total_hrs = (String) value[0];
                return null;
            case 14:
                light_total_mins = (String) value[0];
                return null;
            case 15:
                sound_total_hrs = (String) value[0];
                return null;
            case 16:
                sound_total_mins = (String) value[0];
                return null;

            case 1:
                return awake_total_hrs;
            case 2:
                return awake_total_mins;
            case 3:
                return light_total_hrs;
            case 4:
                return light_total_mins;
            case 5:
                return sound_total_hrs;
            case 6:
                return sound_total_mins;

            case 9:
                return total_hrs;
            case 10:
                return total_mins;

            case 7: {
                // Adds the three phase hour strings with Integer.parseInt, so a null or
                // non-numeric string in any of them throws NumberFormatException. For example,
                // "1", "3" and "2" sum to 6, and 6 is returned.
                int total_awake_hrs = Integer.parseInt(awake_total_hrs) + Integer.parseInt(light_total_hrs) + Integer.parseInt(sound_total_hrs);
                // Only a sum of exactly zero falls back, so "0", "0", "0" returns
                // Integer.parseInt(total_hrs). A nonzero sum, even a negative one, is returned as
                // it is.
                return total_awake_hrs != 0 ? total_awake_hrs : Integer.parseInt(total_hrs);
            }
            case 8: {
                // Applies the same rule to minutes, separately from hours. For example, "20", "15"
                // and "0" return 35, and minutes of 60 or more are not carried into hours.
                int total_awake_mins = Integer.parseInt(awake_total_mins) + Integer.parseInt(light_total_mins) + Integer.parseInt(sound_total_mins);
                return total_awake_mins != 0 ? total_awake_mins : Integer.parseInt(total_mins);
            }
            default:
                return null;
        }
    }

    public String getTotal_hrs() {
        return (String)sleepBarFieldAccess(76509);
    }

    public void setTotal_hrs(String total_hrs) {
        sleepBarFieldAccess(23392,total_hrs);
    }

    public String getTotal_mins() {
        return (String)sleepBarFieldAccess(87135);
    }

    public void setTotal_mins(String total_mins) {
        sleepBarFieldAccess(25518, total_mins);
    }

    public String getAwake_total_hrs() {
        return (String)sleepBarFieldAccess(146626);
    }

    public void setAwake_total_hrs(String awake_total_hrs) {
        sleepBarFieldAccess(99886, awake_total_hrs);
    }

    public String getAwake_total_mins() {
        return (String)sleepBarFieldAccess(208252);
    }

    public void setAwake_total_mins(String awake_total_mins) {
        sleepBarFieldAccess(148762, awake_total_mins);
    }

    public String getLight_total_hrs() {
        return (String)sleepBarFieldAccess(142378);
    }

    public void setLight_total_hrs(String light_total_hrs) {
        sleepBarFieldAccess(17013, light_total_hrs);
    }

    public String getLight_total_mins() {
        return (String)sleepBarFieldAccess(74379);
    }

    public void setLight_total_mins(String light_total_mins) {
        sleepBarFieldAccess(189139, light_total_mins);
    }

    public String getSound_total_hrs() {
        return (String)sleepBarFieldAccess(155130);
    }

    public void setSound_total_hrs(String sound_total_hrs) {
        sleepBarFieldAccess(68015, sound_total_hrs);
    }

    public String getSound_total_mins() {
        return (String)sleepBarFieldAccess(8506);
    }

    public void setSound_total_mins(String sound_total_mins) {
        sleepBarFieldAccess(25516, sound_total_mins);
    }

    /**
     * Unboxes the dispatcher's result as Integer. A null result throws NullPointerException, and a
     * String result throws ClassCastException.
     */
    public int getTotalHours() {
        return (Integer)sleepBarFieldAccess(44632);
    }

    public int getTotalMinutes() {
        return (Integer)sleepBarFieldAccess(72258);
    }
    /**
     * Exposes the raw switch: the caller's code and arguments go in unchanged.
     */
    public Object dispatchSleepBar(int i, Object... objArr) {
        return sleepBarFieldAccess(i, objArr);
    }
}
