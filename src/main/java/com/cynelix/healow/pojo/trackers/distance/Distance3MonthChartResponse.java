/*
 * Payload of the three-month chart reply: period totals in sum, a goal that stays 0 when unset,
 * and the per-source series in data. Sum and data stay null when absent.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class Distance3MonthChartResponse {

    public DistanceListSum sum;
    public float goal;
    public Distance3MonthChartData data;

    public DistanceListSum getSum() {
        return sum;
    }

    public void setSum(DistanceListSum sum) {
        this.sum = sum;
    }

    public float getGoal() {
        return goal;
    }

    public void setGoal(float goal) {
        this.goal = goal;
    }

    public Distance3MonthChartData getData() {
        return data;
    }

    public void setData(Distance3MonthChartData data) {
        this.data = data;
    }
}
