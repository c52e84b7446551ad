/*
 * One week's point in a month chart: the week's start and end labels as strings and one heart-rate
 * value.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateMonthChartDataItem {

    public String week_end;
    public String week_start;
    public double heart_rate;

    /**
     * With no no-argument constructor, code building an item must give all three values, start
     * before end.
     */
    public HeartRateMonthChartDataItem(String start, String end, double hr) {
        this.heart_rate = hr;
        this.week_end = end;
        this.week_start = start;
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

    public double getHeart_rate() {
        return heart_rate;
    }

    public void setHeart_rate(double heart_rate) {
        this.heart_rate = heart_rate;
    }
}
