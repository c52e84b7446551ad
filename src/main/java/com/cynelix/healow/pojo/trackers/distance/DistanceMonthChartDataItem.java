/*
 * Holds one weekly point of a month distance chart: a numeric value plus the start and end of its
 * week. The dates are strings in whatever format the JSON carries.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceMonthChartDataItem {
    public String week_end;
    public double value;
    public String week_start;

    /**
     * The parameters run value, then week_end, then week_start, which is not the field order, so
     * two-string calls must not swap the dates.
     */
    public DistanceMonthChartDataItem(double value, String week_end, String week_start) {
        this.value = value;
        this.week_end = week_end;
        this.week_start = week_start;
    }

    public double getValue() {
        return value;
    }

    public String getWeek_end() {
        return week_end;
    }

    public String getWeek_start() {
        return week_start;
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
