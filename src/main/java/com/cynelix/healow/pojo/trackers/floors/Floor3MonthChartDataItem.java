/*
 * One point on a three-month chart: a start and an end label for a month span and the value for
 * that span, all kept as given.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class Floor3MonthChartDataItem {
    public String month_end;
    public String month_start;
    /**
     * A double, so unlike the int goal elsewhere it can carry fractional totals.
     */
    public double value;

    /**
     * Takes the start before the end, so swapping the two string arguments silently swaps the span
     * with no error.
     */
    public Floor3MonthChartDataItem(String month_start, String month_end, double value) {
        this.month_end = month_end;
        this.month_start = month_start;
        this.value = value;
    }

    public String getMonth_end() {
        return this.month_end;
    }

    public String getMonth_start() {
        return this.month_start;
    }

    public double getValue() {
        return this.value;
    }

    public void setMonth_end(String month_end) {
        this.month_end = month_end;
    }

    public void setMonth_start(String month_start) {
        this.month_start = month_start;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
