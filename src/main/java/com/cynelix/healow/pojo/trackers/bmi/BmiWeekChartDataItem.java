/*
 * One daily chart point: date and day strings as sent, plus BMI and weight. With no explicit
 * constructor, Gson fills it by field name, and absent numbers stay 0.0.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiWeekChartDataItem {

    public String date;
    public String day;
    public double bmi;
    public double wt;


    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public double getWt() {
        return wt;
    }

    public void setWt(double wt) {
        this.wt = wt;
    }
}
