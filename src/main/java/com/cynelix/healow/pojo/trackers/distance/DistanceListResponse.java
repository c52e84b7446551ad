/*
 * Payload of the distance list reply: period totals in sum, a goal that stays 0 when unset, and
 * per-source entries in data, which stays null when absent.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceListResponse {

    public DistanceListSum sum;
    public float goal;
    public DistanceListData data;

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

    public DistanceListData getData() {
        return data;
    }

    public void setData(DistanceListData data) {
        this.data = data;
    }

}
