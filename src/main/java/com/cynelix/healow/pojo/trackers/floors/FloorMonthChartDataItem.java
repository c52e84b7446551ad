/*
 * One point on a month chart: start and end labels of a week span and the value for it.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorMonthChartDataItem {
    public double value;
    public String week_end;
    public String week_start;

    /**
     * Takes week_start first, then week_end, then value; swapping the strings swaps the span with
     * no error.
     */
    public FloorMonthChartDataItem(String week_start, String week_end, double value) {
        this.value = value;
        this.week_end = week_end;
        this.week_start = week_start;
    }

    public double getValue() {
        return this.value;
    }

    public String getWeek_end() {
        return this.week_end;
    }

    public String getWeek_start() {
        return this.week_start;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setWeek_end(String week_end) {
        this.week_end = week_end;
    }

    public void setWeek_start(String week_start) {
        this.week_start = week_start;
    }
}
