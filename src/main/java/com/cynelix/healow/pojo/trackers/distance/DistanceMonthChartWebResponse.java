/*
 * Outer envelope for the month chart reply, pairing a status string with the
 * DistanceMonthChartResponse body. The body stays null if the JSON has no response field.
 */
package com.cynelix.healow.pojo.trackers.distance;

public class DistanceMonthChartWebResponse {
    public String status;
    public DistanceMonthChartResponse response;

    public DistanceMonthChartResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setResponse(DistanceMonthChartResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
