/*
 * Outer wrapper for the month chart call: a status string beside the nested response, which may be
 * null.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorMonthChartWebResponse {
    public FloorMonthChartResponse response;
    public String status;

    public FloorMonthChartResponse getResponse() {
        return this.response;
    }

    public String getStatus() {
        return this.status;
    }

    public void setResponse(FloorMonthChartResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
