/*
 * Payload of the three-month chart call: the per-source chart points plus the net change summary
 * shared with the list endpoint.
 */
package com.cynelix.healow.pojo.trackers.bmi;

public class Bmi3MonthChartResponse {
    public Bmi3MonthChartData data;
    public BmiListSum net_change;

    public Bmi3MonthChartData getData() {
        return data;
    }

    public void setData(Bmi3MonthChartData data) {
        this.data = data;
    }

    public BmiListSum getNet_change() {
        return net_change;
    }

    public void setNet_change(BmiListSum net_change) {
        this.net_change = net_change;
    }
}
