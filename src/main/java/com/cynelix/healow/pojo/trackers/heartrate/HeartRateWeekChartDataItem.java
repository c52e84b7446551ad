/*
 * One day's point in a week chart: a day label and a heart-rate value, which stays 0.0 if never
 * set.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateWeekChartDataItem {

    public String day;
    public double heart_rate;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public double getHeart_rate() {
        return heart_rate;
    }

    public void setHeart_rate(double heart_rate) {
        this.heart_rate = heart_rate;
    }
}
