/*
 * Wraps an immunization count and one ImmunizationDetail, held as the field schedule.
 */
package com.cynelix.healow.pojo.myrecords;

public class ImmunizationResponse {
    /**
     * The count is a String, so numeric use needs parsing, and it is not checked against the size
     * of schedule's encList.
     */
    public String ImmunizationCount;
    public ImmunizationDetail schedule;

    public String getImmunizationCount() {
        return this.ImmunizationCount;
    }

    public ImmunizationDetail getSchedule() {
        return this.schedule;
    }

    public void setImmunizationCount(String str) {
        this.ImmunizationCount = str;
    }

    public void setSchedule(ImmunizationDetail immunizationDetail) {
        this.schedule = immunizationDetail;
    }
}
