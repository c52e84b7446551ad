/*
 * One point on a week chart: a date string, a day label and a value; with no constructor it is
 * built empty and filled field by field.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorWeekChartDataItem {
    public String date;
    public String day;
    public double value;

    public String getDate() {
        return this.date;
    }

    public String getDay() {
        return this.day;
    }

    public double getValue() {
        return this.value;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
