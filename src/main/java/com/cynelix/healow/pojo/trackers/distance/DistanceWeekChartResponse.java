/*
 * Wraps one week chart payload: the goal, the per-source daily lists and a DistanceListSum total,
 * each filled from the JSON field of the same name.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceWeekChartResponse {
    /**
     * A primitive float cannot be null, so goal stays 0 when the JSON leaves it out.
     */
    public float goal;
    public DistanceWeekChartData data;
    public DistanceListSum sum;

    public DistanceWeekChartData getData() {
        return data;
    }

    public float getGoal() {
        return goal;
    }

    public DistanceListSum getSum() {
        return sum;
    }

    public void setData(DistanceWeekChartData data) {
        this.data = data;
    }

    public void setGoal(float goal) {
        this.goal = goal;
    }

    public void setSum(DistanceListSum sum) {
        this.sum = sum;
    }
}
