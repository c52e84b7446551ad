/*
 * Net change in weight and BMI over the last 7, 30 and 90 days, each period held as one
 * BmiAveragesPojo. Both the list reply and the three-month chart reply carry it as net_change.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiListSum {
    /**
     * Any of these periods stays null if its key is missing from the JSON, so read each one with a
     * null check.
     */
    public BmiAveragesPojo change_past7days;
    public BmiAveragesPojo change_past30days;
    public BmiAveragesPojo change_past90days;

    public BmiAveragesPojo getChange_past7days() {
        return change_past7days;
    }

    public void setChange_past7days(BmiAveragesPojo change_past7days) {
        this.change_past7days = change_past7days;
    }

    public BmiAveragesPojo getChange_past30days() {
        return change_past30days;
    }

    public void setChange_past30days(BmiAveragesPojo change_past30days) {
        this.change_past30days = change_past30days;
    }

    public BmiAveragesPojo getChange_past90days() {
        return change_past90days;
    }

    public void setChange_past90days(BmiAveragesPojo change_past90days) {
        this.change_past90days = change_past90days;
    }
}
