/*
 * Pairs the month chart's per-source lists with a net_change summary; both are bound by field name
 * because neither field carries a SerializedName annotation.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class BmiMonthChartResponse {
    public BmiMonthChartData data;
    public BmiListSum net_change;

    public BmiMonthChartData getData() {
        return data;
    }


    public void setData(BmiMonthChartData data) {
        this.data = data;
    }

    public BmiListSum getNet_change() {
        return net_change;
    }


    public void setNet_change(BmiListSum net_change) {
        this.net_change = net_change;
    }
}
