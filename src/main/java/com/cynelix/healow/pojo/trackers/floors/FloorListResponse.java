/*
 * Holds the floor entry lists, an integer goal and the past-period totals.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorListResponse {
    public FloorListData data;
    /**
     * Primitive int, so an absent goal becomes 0.
     */
    public int goal;
    public FloorListSum sum;

    public FloorListData getData() {
        return this.data;
    }

    public int getGoal() {
        return this.goal;
    }

    public FloorListSum getSum() {
        return this.sum;
    }

    public void setData(FloorListData data) {
        this.data = data;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public void setSum(FloorListSum sum) {
        this.sum = sum;
    }
}
