/*
 * One averaged heart rate point spanning a month, with its start and end kept as strings exactly
 * as given.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRate3MonthChartDataItem {

    public String month_start;
    public String month_end;
    /**
     * A double, unlike the int heart_rate of HeartRateListDataItem, so an average keeps its
     * fraction.
     */
    public double heart_rate;

    /**
     * Arguments come in start, end, average order and are stored as given, with no parsing or
     * range check.
     */
    public HeartRate3MonthChartDataItem(String start, String end, double heartRateAvg) {
        this.month_end = end;
        this.month_start = start;
        this.heart_rate = heartRateAvg;
    }

    public double getHeart_rate() {
        return this.heart_rate;
    }

    public void setHeart_rate(double d) {
        this.heart_rate = d;
    }

    public String getMonth_end() {
        return this.month_end;
    }

    public void setMonth_end(String str) {
        this.month_end = str;
    }

    public String getMonth_start() {
        return this.month_start;
    }

    public void setMonth_start(String str) {
        this.month_start = str;
    }
}
