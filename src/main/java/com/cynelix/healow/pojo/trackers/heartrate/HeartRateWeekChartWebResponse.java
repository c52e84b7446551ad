/*
 * Outer wrapper of the week-chart reply: a status string and the response body, both matched by
 * field name and null when missing.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateWeekChartWebResponse {

    public String status;
    public HeartRateWeekChartResponse response;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public HeartRateWeekChartResponse getResponse() {
        return response;
    }

    public void setResponse(HeartRateWeekChartResponse response) {
        this.response = response;
    }
}
