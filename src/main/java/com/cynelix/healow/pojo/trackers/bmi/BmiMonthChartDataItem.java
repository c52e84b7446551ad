/*
 * One weekly point of a month chart: BMI and weight for the span between two week-boundary
 * strings, which are kept as text exactly as received.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiMonthChartDataItem {
    public double bmi;
    public double wt;
    public String week_end;
    public String week_start;

    /**
     * Arguments run start, end, bmi, wt, which differs from the field declaration order, so
     * swapping the two strings or the two doubles still compiles without complaint.
     */
    public BmiMonthChartDataItem(String week_start, String week_end, double bmi, double wt) {
        this.bmi = bmi;
        this.wt = wt;
        this.week_end = week_end;
        this.week_start = week_start;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public String getWeek_end() {
        return week_end;
    }

    public void setWeek_end(String week_end) {
        this.week_end = week_end;
    }

    public String getWeek_start() {
        return week_start;
    }

    public void setWeek_start(String week_start) {
        this.week_start = week_start;
    }

    public double getWt() {
        return wt;
    }

    public void setWt(double wt) {
        this.wt = wt;
    }
}
