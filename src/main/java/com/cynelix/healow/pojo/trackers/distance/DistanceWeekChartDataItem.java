/*
 * Holds one daily point of a week distance chart: the day label, kept as a string, and its
 * distance value.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceWeekChartDataItem {
    public String day;
    public double value;

    public String getDay() {
        return day;
    }

    public double getValue() {
        return value;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
