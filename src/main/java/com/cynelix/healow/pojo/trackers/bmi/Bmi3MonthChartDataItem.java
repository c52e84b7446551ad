/*
 * One chart point covering a month span, given by month start and end strings, with that span's
 * BMI and weight.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class Bmi3MonthChartDataItem {

    public String month_end,month_start;

    public double bmi,wt;

    /**
     * Weight is not a constructor parameter, so it keeps its default until setWt is called or Gson
     * fills it. Month start comes before month end here, which is the reverse of the field
     * declaration order.
     */
    public Bmi3MonthChartDataItem(String month_start,
            String month_end,double bmi){
        super();
        this.month_end =month_end;
        this.month_start =month_start;
        this.bmi =bmi;
        this.wt =wt;
    }

    public double getBmi() {
        return bmi;
    }

    public String getMonth_end() {
        return month_end;
    }

    public String getMonth_start() {
        return month_start;
    }

    public double getWt() {
        return wt;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public void setMonth_end(String month_end) {
        this.month_end = month_end;
    }

    public void setMonth_start(String month_start) {
        this.month_start = month_start;
    }

    public void setWt(double wt) {
        this.wt = wt;
    }
}
