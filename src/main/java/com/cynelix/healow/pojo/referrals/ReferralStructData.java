/*
 * Holds a note, a RefName and a value, all set once by the constructor and read through getters.
 * There are no setters, but the fields are public, so they can still be changed directly.
 */
package com.cynelix.healow.pojo.referrals;

public class ReferralStructData {

    public String note;

    public String RefName;

    public String value;

    public ReferralStructData(String note, String RefName, String value) {
        this.note = note;
        this.RefName = RefName;
        this.value = value;
    }

    public String getNote() {
        return note;
    }

    public String getRefName() {
        return RefName;
    }

    public String getValue() {
        return value;
    }


}
