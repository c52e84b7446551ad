/*
 * Carries a week chart's data, an integer goal and a FloorListSum summary, the payload that
 * FloorWeekChartWebResponse wraps under its response field.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorWeekChartResponse {
    public FloorWeekChartData data;

    /**
     * Primitive int, so it reads 0 rather than null when never set.
     */
    public int goal;

    public FloorListSum sum;

    public FloorWeekChartData getData() {
        return this.data;
    }

    public void setData(FloorWeekChartData floorWeekChartData) {
        this.data = floorWeekChartData;
    }

    public int getGoal() {
        return this.goal;
    }

    public void setGoal(int i) {
        this.goal = i;
    }

    public FloorListSum getSum() {
        return this.sum;
    }

    public void setSum(FloorListSum floorListSum) {
        this.sum = floorListSum;
    }
}
