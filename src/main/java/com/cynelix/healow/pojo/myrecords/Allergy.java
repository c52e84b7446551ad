/*
 * Holds one allergy entry: description, reaction, status and a DateTime whose raw text can be
 * parsed to a Date on demand.
 */
package com.cynelix.healow.pojo.myrecords;

public class Allergy {
    public String allergyStatus;
    public DateTime dateTime;
    public String description;
    public String reactionDescription;

    /**
     * The arguments come in the order description, date, reaction, status, which differs from the
     * order of the field declarations, so callers must keep that order.
     */
    public Allergy(String description, DateTime dateTime, String reactionDescription, String allergyStatus) {
        this.description = description;
        this.dateTime = dateTime;
        this.reactionDescription = reactionDescription;
        this.allergyStatus = allergyStatus;
    }

    public DateTime getDateTime() {
        return this.dateTime;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * The reaction is never returned as null: a missing one becomes "", so callers can show it
     * directly, while the other getters may return null.
     */
    public String getReactionDescription() {
        if (this.reactionDescription == null) {
            return "";
        }
        return this.reactionDescription;
    }

    public String getAllergyStatus() {
        return this.allergyStatus;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public void setAllergyStatus(String str) {
        this.allergyStatus = str;
    }
}
