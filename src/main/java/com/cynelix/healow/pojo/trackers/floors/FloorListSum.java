/*
 * Floor totals over the past 7, 30 and 90 days, each a boxed Float.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorListSum {
    /**
     * Boxed so an absent total stays null instead of 0; callers must check before unboxing.
     */
    public Float past_30Days;
    public Float past_7Days;
    public Float past_90Days;

    public Float getPast_30Days() {
        return this.past_30Days;
    }

    public Float getPast_7Days() {
        return this.past_7Days;
    }

    public Float getPast_90Days() {
        return this.past_90Days;
    }

    public void setPast_30Days(Float past_30Days) {
        this.past_30Days = past_30Days;
    }

    public void setPast_7Days(Float past_7Days) {
        this.past_7Days = past_7Days;
    }

    public void setPast_90Days(Float past_90Days) {
        this.past_90Days = past_90Days;
    }
}
