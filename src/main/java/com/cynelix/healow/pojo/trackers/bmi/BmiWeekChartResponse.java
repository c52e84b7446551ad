/*
 * Week counterpart of the month response: per-source daily lists in data plus a net_change
 * summary, both bound by field name and null when absent.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiWeekChartResponse {

    public BmiWeekChartData data;
    public BmiListSum net_change;

    public BmiWeekChartData getData() {
        return data;
    }


    public void setData(BmiWeekChartData data) {
        this.data = data;
    }

    public BmiListSum getNet_change() {
        return net_change;
    }


    public void setNet_change(BmiListSum net_change) {
        this.net_change = net_change;
    }
}
