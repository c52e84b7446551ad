/*
 * Outer envelope that pairs a status string with the FloorWeekChartResponse payload; both fields
 * stay null until set.
 */
package com.cynelix.healow.pojo.trackers.floors;

public class FloorWeekChartWebResponse {

    public FloorWeekChartResponse response;
    public String status;

    public FloorWeekChartResponse getResponse() {
        return response;
    }

    public void setResponse(FloorWeekChartResponse response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
