/*
 * Bundles the month chart lists with an integer goal and the same past-period totals object used
 * by the list response.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorMonthChartResponse {
    public FloorMonthChartData data;
    /**
     * Primitive int, so an absent goal becomes 0.
     */
    public int goal;
    public FloorListSum sum;

    public FloorMonthChartData getData() {
        return this.data;
    }

    public int getGoal() {
        return this.goal;
    }

    public FloorListSum getSum() {
        return this.sum;
    }

    public void setData(FloorMonthChartData data) {
        this.data = data;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public void setSum(FloorListSum sum) {
        this.sum = sum;
    }
}
