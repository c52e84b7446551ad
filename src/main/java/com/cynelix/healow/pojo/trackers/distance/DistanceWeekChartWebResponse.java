/*
 * Outer envelope for the week chart reply, pairing a status string with the
 * DistanceWeekChartResponse body. The body stays null if the JSON has no response field.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceWeekChartWebResponse {
    public String status;
    public DistanceWeekChartResponse response;

    public DistanceWeekChartResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setResponse(DistanceWeekChartResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
