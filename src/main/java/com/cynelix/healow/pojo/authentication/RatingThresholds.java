/*
 * Holds six rating and PIN-authentication thresholds as strings, with a getter and a setter for
 * each, all routed through one selector switch.
 */
package com.cynelix.healow.pojo.authentication;

import app.reflect.MersenneRandom;

public class RatingThresholds {

    /**
     * Every threshold is kept as raw text and nothing here parses it, so callers must convert it
     * and handle null or non-numeric values.
     */
    public String labs;
    public String meds;
    public String messages;
    public String my_records;
    public String pin_auth_count;
    public String pin_auth_interval_days;


    // Reads and writes fields, chosen by the selector.
    private Object accessRatingThresholdFields(final int selector, final Object... args) {
        // Remainders 1 to 6 read the fields and 7 to 12 write them in the same order, so a field's
        // write case is its read case plus 6. For example, 5 returns pin_auth_count and 11 sets it
        // from args[0]. Java's % keeps the selector's sign, so these positive selectors never give
        // a negative remainder.
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return labs;
            case 2:
                return meds;
            case 3:
                return messages;
            case 4:
                return my_records;
            case 5:
                return pin_auth_count;
            case 6:
                return pin_auth_interval_days;
            case 7:
                labs = (String) args[0];
                return null;
            case 8:
                meds = (String) args[0];
                return null;
            case 9:
                messages = (String) args[0];
                return null;
            case 10:
                my_records = (String) args[0];
                return null;
            case 11:
                pin_auth_count = (String) args[0];
                return null;
            case 12:
                pin_auth_interval_days = (String) args[0];
                return null;
            // Any other remainder returns null, which the String getters pass on unchanged.
            default:
                return null;
        }
    }

    /**
     * Lets callers choose the selector, so a write case needs a String or null in args[0].
     */
    public Object invoke(final int selector, final Object... args) {
        return accessRatingThresholdFields(selector, args);
    }

    public String getLabs() {
        return (String) accessRatingThresholdFields(191251);
    }

    public String getMeds() {
        return (String) accessRatingThresholdFields(19127);
    }

    public String getMessages() {
        return (String) accessRatingThresholdFields(155128);
    }

    public String getMy_records() {
        return (String) accessRatingThresholdFields(167879);
    }

    public String getPin_auth_count() {
        return (String) accessRatingThresholdFields(116880);
    }

    public String getPin_auth_interval_days() {
        return (String) accessRatingThresholdFields(61631);
    }

    public void setLabs(final String labs) {
        accessRatingThresholdFields(8507, (Object) labs);
    }

    public void setMeds(final String meds) {
        accessRatingThresholdFields(85008, (Object) meds);
    }

    public void setMessages(final String messages) {
        accessRatingThresholdFields(68009, (Object) messages);
    }

    public void setMy_records(final String my_records) {
        accessRatingThresholdFields(123260, (Object) my_records);
    }

    public void setPin_auth_count(final String pin_auth_count) {
        accessRatingThresholdFields(42511, (Object) pin_auth_count);
    }

    public void setPin_auth_interval_days(final String pin_auth_interval_days) {
        accessRatingThresholdFields(23387, (Object) pin_auth_interval_days);
    }
}
