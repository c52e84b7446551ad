/*
 * Outer wrapper of the month-chart reply: a status string and the response body, both matched by
 * field name and null when missing.
 */
package com.cynelix.healow.pojo.trackers.heartrate;

public class HeartRateMonthChartWebResponse {

    public String status;
    public HeartRateMonthChartResponse response;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public HeartRateMonthChartResponse getResponse() {
        return response;
    }

    public void setResponse(HeartRateMonthChartResponse response) {
        this.response = response;
    }
}
