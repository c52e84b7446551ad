/*
 * Distance totals over the past 7, 30 and 90 days, shared by both response types. The fields are
 * boxed Double, so a missing total stays null, and unboxing a null total into a double throws
 * NullPointerException.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceListSum {

    public Double past_7Days;
    public Double past_30Days;
    public Double past_90Days;

    public Double getPast_7Days() {
        return past_7Days;
    }

    public void setPast_7Days(Double past_7Days) {
        this.past_7Days = past_7Days;
    }

    public Double getPast_30Days() {
        return past_30Days;
    }

    public void setPast_30Days(Double past_30Days) {
        this.past_30Days = past_30Days;
    }

    public Double getPast_90Days() {
        return past_90Days;
    }

    public void setPast_90Days(Double past_90Days) {
        this.past_90Days = past_90Days;
    }
}
