/*
 * Bundles the three-month chart lists with an integer goal and the same past-7, 30 and 90 day
 * totals object used by the list response.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class Floor3MonthChartResponse {
    public Floor3MonthChartData data;
    /**
     * A primitive, so a missing goal reads as 0 rather than null.
     */
    public int goal;
    public FloorListSum sum;

    public Floor3MonthChartData getData() {
        return this.data;
    }

    public int getGoal() {
        return this.goal;
    }

    public FloorListSum getSum() {
        return this.sum;
    }

    public void setData(Floor3MonthChartData data) {
        this.data = data;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public void setSum(FloorListSum sum) {
        this.sum = sum;
    }
}
